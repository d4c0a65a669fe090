package tofu.api.graph.query;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tofu.api.graph.types.FiltersProto;
import tofu.api.graph.types.FiltersProto.Sorting;
import tofu.api.graph.types.FiltersProto.SortingOrBuilder;
import tofu.api.graph.types.ProductProto;

public final class FavoriteProductsProto {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u001bgraph/query/favorites.proto\u0012\u0014tofu.api.graph.query\u001a\u0019graph/types/product.proto\u001a\u0019graph/types/filters.proto\"\u00f6\u0001\n\u0010FavoriteProducts\u0012B\n\tpage_info\u0018\u0001 \u0001(\u000b2/.tofu.api.graph.query.FavoriteProducts.PageInfo\u00120\n\u0005nodes\u0018\u0002 \u0003(\u000b2!.tofu.api.graph.types.ProductItem\u00123\n\fsorting_list\u0018\u0003 \u0003(\u000b2\u001d.tofu.api.graph.types.Sorting\u001a7\n\bPageInfo\u0012\u0015\n\rhas_next_page\u0018\u0001 \u0001(\b\u0012\u0014\n\fcurrent_page\u0018\u0002 \u0001(\u0005B\u0017B\u0015FavoriteProductsProtob\u0006proto3"}, new Descriptors.FileDescriptor[]{ProductProto.getDescriptor(), FiltersProto.getDescriptor()});
    private static final Descriptors.Descriptor internal_static_tofu_api_graph_query_FavoriteProducts_PageInfo_descriptor = ((Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0).getNestedTypes().get(0));
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_tofu_api_graph_query_FavoriteProducts_PageInfo_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_tofu_api_graph_query_FavoriteProducts_descriptor = ((Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0));
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_tofu_api_graph_query_FavoriteProducts_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_tofu_api_graph_query_FavoriteProducts_descriptor, new String[]{"PageInfo", "Nodes", "SortingList"});

    static {
        internal_static_tofu_api_graph_query_FavoriteProducts_PageInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_tofu_api_graph_query_FavoriteProducts_PageInfo_descriptor, new String[]{"HasNextPage", "CurrentPage"});
        ProductProto.getDescriptor();
        FiltersProto.getDescriptor();
    }

    private FavoriteProductsProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface FavoriteProductsOrBuilder extends MessageOrBuilder {
        ProductProto.ProductItem getNodes(int i);

        int getNodesCount();

        List<ProductProto.ProductItem> getNodesList();

        ProductProto.ProductItemOrBuilder getNodesOrBuilder(int i);

        List<? extends ProductProto.ProductItemOrBuilder> getNodesOrBuilderList();

        FavoriteProducts.PageInfo getPageInfo();

        FavoriteProducts.PageInfoOrBuilder getPageInfoOrBuilder();

        Sorting getSortingList(int i);

        int getSortingListCount();

        List<Sorting> getSortingListList();

        SortingOrBuilder getSortingListOrBuilder(int i);

        List<? extends SortingOrBuilder> getSortingListOrBuilderList();

        boolean hasPageInfo();
    }

    public static final class FavoriteProducts extends GeneratedMessageV3 implements FavoriteProductsOrBuilder {
        public static final int NODES_FIELD_NUMBER = 2;
        public static final int PAGE_INFO_FIELD_NUMBER = 1;
        public static final int SORTING_LIST_FIELD_NUMBER = 3;
        private static final FavoriteProducts DEFAULT_INSTANCE = new FavoriteProducts();
        private static final Parser<FavoriteProducts> PARSER = new AbstractParser<FavoriteProducts>() {
            public FavoriteProducts parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FavoriteProducts(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        private List<ProductProto.ProductItem> nodes_;
        private PageInfo pageInfo_;
        private List<Sorting> sortingList_;

        private FavoriteProducts(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private FavoriteProducts() {
            this.memoizedIsInitialized = -1;
            this.nodes_ = Collections.emptyList();
            this.sortingList_ = Collections.emptyList();
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new FavoriteProducts();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private FavoriteProducts(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw null;
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            int mutable_bitField0_ = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                PageInfo.Builder subBuilder = this.pageInfo_ != null ? this.pageInfo_.toBuilder() : null;
                                this.pageInfo_ = input.readMessage(PageInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.pageInfo_);
                                    this.pageInfo_ = subBuilder.buildPartial();
                                }
                                break;
                            case 18:
                                if ((mutable_bitField0_ & 1) == 0) {
                                    this.nodes_ = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }
                                this.nodes_.add(input.readMessage(ProductProto.ProductItem.parser(), extensionRegistry));
                                break;
                            case 26:
                                if ((mutable_bitField0_ & 2) == 0) {
                                    this.sortingList_ = new ArrayList<>();
                                    mutable_bitField0_ |= 2;
                                }
                                this.sortingList_.add(input.readMessage(Sorting.parser(), extensionRegistry));
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 1) != 0) {
                        this.nodes_ = Collections.unmodifiableList(this.nodes_);
                    }
                    if ((mutable_bitField0_ & 2) != 0) {
                        this.sortingList_ = Collections.unmodifiableList(this.sortingList_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 1) != 0) {
                this.nodes_ = Collections.unmodifiableList(this.nodes_);
            }
            if ((mutable_bitField0_ & 2) != 0) {
                this.sortingList_ = Collections.unmodifiableList(this.sortingList_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FavoriteProductsProto.internal_static_tofu_api_graph_query_FavoriteProducts_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FavoriteProductsProto.internal_static_tofu_api_graph_query_FavoriteProducts_fieldAccessorTable.ensureFieldAccessorsInitialized(FavoriteProducts.class, Builder.class);
        }

        public boolean hasPageInfo() {
            return this.pageInfo_ != null;
        }

        public PageInfo getPageInfo() {
            return this.pageInfo_ == null ? PageInfo.getDefaultInstance() : this.pageInfo_;
        }

        public PageInfoOrBuilder getPageInfoOrBuilder() {
            return getPageInfo();
        }

        public List<ProductProto.ProductItem> getNodesList() {
            return this.nodes_;
        }

        public List<? extends ProductProto.ProductItemOrBuilder> getNodesOrBuilderList() {
            return this.nodes_;
        }

        public int getNodesCount() {
            return this.nodes_.size();
        }

        public ProductProto.ProductItem getNodes(int index) {
            return this.nodes_.get(index);
        }

        public ProductProto.ProductItemOrBuilder getNodesOrBuilder(int index) {
            return this.nodes_.get(index);
        }

        public List<Sorting> getSortingListList() {
            return this.sortingList_;
        }

        public List<? extends SortingOrBuilder> getSortingListOrBuilderList() {
            return this.sortingList_;
        }

        public int getSortingListCount() {
            return this.sortingList_.size();
        }

        public Sorting getSortingList(int index) {
            return this.sortingList_.get(index);
        }

        public SortingOrBuilder getSortingListOrBuilder(int index) {
            return this.sortingList_.get(index);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.pageInfo_ != null) {
                output.writeMessage(1, getPageInfo());
            }
            for (int i = 0; i < this.nodes_.size(); i++) {
                output.writeMessage(2, this.nodes_.get(i));
            }
            for (int i2 = 0; i2 < this.sortingList_.size(); i2++) {
                output.writeMessage(3, this.sortingList_.get(i2));
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int i;
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            if (this.pageInfo_ != null) {
                i = CodedOutputStream.computeMessageSize(1, getPageInfo()) + 0;
            } else {
                i = 0;
            }
            for (int i2 = 0; i2 < this.nodes_.size(); i2++) {
                i += CodedOutputStream.computeMessageSize(2, this.nodes_.get(i2));
            }
            for (int i3 = 0; i3 < this.sortingList_.size(); i3++) {
                i += CodedOutputStream.computeMessageSize(3, this.sortingList_.get(i3));
            }
            int size2 = i + this.unknownFields.getSerializedSize();
            this.memoizedSize = size2;
            return size2;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FavoriteProducts)) {
                return super.equals(obj);
            }
            FavoriteProducts other = (FavoriteProducts) obj;
            if (hasPageInfo() != other.hasPageInfo()) {
                return false;
            }
            if ((!hasPageInfo() || getPageInfo().equals(other.getPageInfo())) && getNodesList().equals(other.getNodesList()) && getSortingListList().equals(other.getSortingListList()) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hash2 = 779 + getDescriptor().hashCode();
            if (hasPageInfo()) {
                hash2 = (((hash2 * 37) + 1) * 53) + getPageInfo().hashCode();
            }
            if (getNodesCount() > 0) {
                hash2 = (((hash2 * 37) + 2) * 53) + getNodesList().hashCode();
            }
            if (getSortingListCount() > 0) {
                hash2 = (((hash2 * 37) + 3) * 53) + getSortingListList().hashCode();
            }
            int hash3 = (hash2 * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        public static FavoriteProducts parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FavoriteProducts parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FavoriteProducts parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FavoriteProducts parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FavoriteProducts parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FavoriteProducts parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FavoriteProducts parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FavoriteProducts parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static FavoriteProducts parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static FavoriteProducts parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static FavoriteProducts parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FavoriteProducts parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FavoriteProducts prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static FavoriteProducts getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FavoriteProducts> parser() {
            return PARSER;
        }

        public Parser<FavoriteProducts> getParserForType() {
            return PARSER;
        }

        public FavoriteProducts getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FavoriteProductsOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilderV3<ProductProto.ProductItem, ProductProto.ProductItem.Builder, ProductProto.ProductItemOrBuilder> nodesBuilder_;
            private List<ProductProto.ProductItem> nodes_ = Collections.emptyList();
            private SingleFieldBuilderV3<PageInfo, PageInfo.Builder, PageInfoOrBuilder> pageInfoBuilder_;
            private PageInfo pageInfo_;
            private RepeatedFieldBuilderV3<Sorting, Sorting.Builder, SortingOrBuilder> sortingListBuilder_;
            private List<Sorting> sortingList_ = Collections.emptyList();

            public static final Descriptors.Descriptor getDescriptor() {
                return FavoriteProductsProto.internal_static_tofu_api_graph_query_FavoriteProducts_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return FavoriteProductsProto.internal_static_tofu_api_graph_query_FavoriteProducts_fieldAccessorTable.ensureFieldAccessorsInitialized(FavoriteProducts.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (FavoriteProducts.alwaysUseFieldBuilders) {
                    getNodesFieldBuilder();
                    getSortingListFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                if (this.pageInfoBuilder_ == null) {
                    this.pageInfo_ = null;
                } else {
                    this.pageInfo_ = null;
                    this.pageInfoBuilder_ = null;
                }
                if (this.nodesBuilder_ == null) {
                    this.nodes_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.nodesBuilder_.clear();
                }
                if (this.sortingListBuilder_ == null) {
                    this.sortingList_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    this.sortingListBuilder_.clear();
                }
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return FavoriteProductsProto.internal_static_tofu_api_graph_query_FavoriteProducts_descriptor;
            }

            public FavoriteProducts getDefaultInstanceForType() {
                return FavoriteProducts.getDefaultInstance();
            }

            public FavoriteProducts build() {
                FavoriteProducts result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public FavoriteProducts buildPartial() {
                FavoriteProducts result = new FavoriteProducts(this);
                if (this.pageInfoBuilder_ == null) {
                    result.pageInfo_ = this.pageInfo_;
                } else {
                    result.pageInfo_ = this.pageInfoBuilder_.build();
                }
                if (this.nodesBuilder_ == null) {
                    if ((this.bitField0_ & 1) != 0) {
                        this.nodes_ = Collections.unmodifiableList(this.nodes_);
                        this.bitField0_ &= -2;
                    }
                    result.nodes_ = this.nodes_;
                } else {
                    result.nodes_ = this.nodesBuilder_.build();
                }
                if (this.sortingListBuilder_ == null) {
                    if ((this.bitField0_ & 2) != 0) {
                        this.sortingList_ = Collections.unmodifiableList(this.sortingList_);
                        this.bitField0_ &= -3;
                    }
                    result.sortingList_ = this.sortingList_;
                } else {
                    result.sortingList_ = this.sortingListBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof FavoriteProducts) {
                    return mergeFrom((FavoriteProducts) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(FavoriteProducts other) {
                if (other == FavoriteProducts.getDefaultInstance()) {
                    return this;
                }
                if (other.hasPageInfo()) {
                    mergePageInfo(other.getPageInfo());
                }
                if (this.nodesBuilder_ == null) {
                    if (!other.nodes_.isEmpty()) {
                        if (this.nodes_.isEmpty()) {
                            this.nodes_ = other.nodes_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureNodesIsMutable();
                            this.nodes_.addAll(other.nodes_);
                        }
                        onChanged();
                    }
                } else if (!other.nodes_.isEmpty()) {
                    if (this.nodesBuilder_.isEmpty()) {
                        this.nodesBuilder_.dispose();
                        this.nodesBuilder_ = null;
                        this.nodes_ = other.nodes_;
                        this.bitField0_ &= -2;
                        this.nodesBuilder_ = FavoriteProducts.alwaysUseFieldBuilders ? getNodesFieldBuilder() : null;
                    } else {
                        this.nodesBuilder_.addAllMessages(other.nodes_);
                    }
                }
                if (this.sortingListBuilder_ == null) {
                    if (!other.sortingList_.isEmpty()) {
                        if (this.sortingList_.isEmpty()) {
                            this.sortingList_ = other.sortingList_;
                            this.bitField0_ &= -3;
                        } else {
                            ensureSortingListIsMutable();
                            this.sortingList_.addAll(other.sortingList_);
                        }
                        onChanged();
                    }
                } else if (!other.sortingList_.isEmpty()) {
                    if (this.sortingListBuilder_.isEmpty()) {
                        this.sortingListBuilder_.dispose();
                        this.sortingListBuilder_ = null;
                        this.sortingList_ = other.sortingList_;
                        this.bitField0_ &= -3;
                        this.sortingListBuilder_ = FavoriteProducts.alwaysUseFieldBuilders ? getSortingListFieldBuilder() : null;
                    } else {
                        this.sortingListBuilder_.addAllMessages(other.sortingList_);
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                FavoriteProducts parsedMessage = null;
                FavoriteProducts parsedMessage2;
                try {
                    try {
                        parsedMessage2 = FavoriteProducts.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (FavoriteProducts) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public boolean hasPageInfo() {
                return (this.pageInfoBuilder_ == null && this.pageInfo_ == null) ? false : true;
            }

            public PageInfo getPageInfo() {
                if (this.pageInfoBuilder_ == null) {
                    return this.pageInfo_ == null ? PageInfo.getDefaultInstance() : this.pageInfo_;
                }
                return this.pageInfoBuilder_.getMessage();
            }

            public Builder setPageInfo(PageInfo value) {
                if (this.pageInfoBuilder_ != null) {
                    this.pageInfoBuilder_.setMessage(value);
                } else if (value != null) {
                    this.pageInfo_ = value;
                    onChanged();
                } else {
                    throw null;
                }
                return this;
            }

            public Builder setPageInfo(PageInfo.Builder builderForValue) {
                if (this.pageInfoBuilder_ == null) {
                    this.pageInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    this.pageInfoBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergePageInfo(PageInfo value) {
                if (this.pageInfoBuilder_ == null) {
                    if (this.pageInfo_ != null) {
                        this.pageInfo_ = PageInfo.newBuilder(this.pageInfo_).mergeFrom(value).buildPartial();
                    } else {
                        this.pageInfo_ = value;
                    }
                    onChanged();
                } else {
                    this.pageInfoBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearPageInfo() {
                if (this.pageInfoBuilder_ == null) {
                    this.pageInfo_ = null;
                    onChanged();
                } else {
                    this.pageInfo_ = null;
                    this.pageInfoBuilder_ = null;
                }
                return this;
            }

            public PageInfo.Builder getPageInfoBuilder() {
                onChanged();
                return (PageInfo.Builder) getPageInfoFieldBuilder().getBuilder();
            }

            public PageInfoOrBuilder getPageInfoOrBuilder() {
                if (this.pageInfoBuilder_ != null) {
                    return this.pageInfoBuilder_.getMessageOrBuilder();
                }
                return this.pageInfo_ == null ? PageInfo.getDefaultInstance() : this.pageInfo_;
            }

            private SingleFieldBuilderV3<PageInfo, PageInfo.Builder, PageInfoOrBuilder> getPageInfoFieldBuilder() {
                if (this.pageInfoBuilder_ == null) {
                    SingleFieldBuilderV3<PageInfo, PageInfo.Builder, PageInfoOrBuilder> singleFieldBuilderV3 = new SingleFieldBuilderV3<>(getPageInfo(), getParentForChildren(), isClean());
                    this.pageInfoBuilder_ = singleFieldBuilderV3;
                    this.pageInfo_ = null;
                }
                return this.pageInfoBuilder_;
            }

            private void ensureNodesIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.nodes_ = new ArrayList<>(this.nodes_);
                    this.bitField0_ |= 1;
                }
            }

            public List<ProductProto.ProductItem> getNodesList() {
                if (this.nodesBuilder_ == null) {
                    return Collections.unmodifiableList(this.nodes_);
                }
                return this.nodesBuilder_.getMessageList();
            }

            public int getNodesCount() {
                if (this.nodesBuilder_ == null) {
                    return this.nodes_.size();
                }
                return this.nodesBuilder_.getCount();
            }

            public ProductProto.ProductItem getNodes(int index) {
                if (this.nodesBuilder_ == null) {
                    return this.nodes_.get(index);
                }
                return this.nodesBuilder_.getMessage(index);
            }

            public Builder setNodes(int index, ProductProto.ProductItem value) {
                if (this.nodesBuilder_ != null) {
                    this.nodesBuilder_.setMessage(index, value);
                } else if (value != null) {
                    ensureNodesIsMutable();
                    this.nodes_.set(index, value);
                    onChanged();
                } else {
                    throw null;
                }
                return this;
            }

            public Builder setNodes(int index, ProductProto.ProductItem.Builder builderForValue) {
                if (this.nodesBuilder_ == null) {
                    ensureNodesIsMutable();
                    this.nodes_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.nodesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addNodes(ProductProto.ProductItem value) {
                if (this.nodesBuilder_ != null) {
                    this.nodesBuilder_.addMessage(value);
                } else if (value != null) {
                    ensureNodesIsMutable();
                    this.nodes_.add(value);
                    onChanged();
                } else {
                    throw null;
                }
                return this;
            }

            public Builder addNodes(int index, ProductProto.ProductItem value) {
                if (this.nodesBuilder_ != null) {
                    this.nodesBuilder_.addMessage(index, value);
                } else if (value != null) {
                    ensureNodesIsMutable();
                    this.nodes_.add(index, value);
                    onChanged();
                } else {
                    throw null;
                }
                return this;
            }

            public Builder addNodes(ProductProto.ProductItem.Builder builderForValue) {
                if (this.nodesBuilder_ == null) {
                    ensureNodesIsMutable();
                    this.nodes_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.nodesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addNodes(int index, ProductProto.ProductItem.Builder builderForValue) {
                if (this.nodesBuilder_ == null) {
                    ensureNodesIsMutable();
                    this.nodes_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.nodesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllNodes(Iterable<? extends ProductProto.ProductItem> values) {
                if (this.nodesBuilder_ == null) {
                    ensureNodesIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.nodes_);
                    onChanged();
                } else {
                    this.nodesBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearNodes() {
                if (this.nodesBuilder_ == null) {
                    this.nodes_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    this.nodesBuilder_.clear();
                }
                return this;
            }

            public Builder removeNodes(int index) {
                if (this.nodesBuilder_ == null) {
                    ensureNodesIsMutable();
                    this.nodes_.remove(index);
                    onChanged();
                } else {
                    this.nodesBuilder_.remove(index);
                }
                return this;
            }

            public ProductProto.ProductItem.Builder getNodesBuilder(int index) {
                return (ProductProto.ProductItem.Builder) getNodesFieldBuilder().getBuilder(index);
            }

            public ProductProto.ProductItemOrBuilder getNodesOrBuilder(int index) {
                if (this.nodesBuilder_ == null) {
                    return this.nodes_.get(index);
                }
                return this.nodesBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends ProductProto.ProductItemOrBuilder> getNodesOrBuilderList() {
                if (this.nodesBuilder_ != null) {
                    return this.nodesBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.nodes_);
            }

            public ProductProto.ProductItem.Builder addNodesBuilder() {
                return (ProductProto.ProductItem.Builder) getNodesFieldBuilder().addBuilder(ProductProto.ProductItem.getDefaultInstance());
            }

            public ProductProto.ProductItem.Builder addNodesBuilder(int index) {
                return (ProductProto.ProductItem.Builder) getNodesFieldBuilder().addBuilder(index, ProductProto.ProductItem.getDefaultInstance());
            }

            public List<ProductProto.ProductItem.Builder> getNodesBuilderList() {
                return getNodesFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<ProductProto.ProductItem, ProductProto.ProductItem.Builder, ProductProto.ProductItemOrBuilder> getNodesFieldBuilder() {
                RepeatedFieldBuilderV3<ProductProto.ProductItem, ProductProto.ProductItem.Builder, ProductProto.ProductItemOrBuilder> repeatedFieldBuilderV3 = this.nodesBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    RepeatedFieldBuilderV3<ProductProto.ProductItem, ProductProto.ProductItem.Builder, ProductProto.ProductItemOrBuilder> repeatedFieldBuilderV32 = new RepeatedFieldBuilderV3<>(this.nodes_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                    this.nodesBuilder_ = repeatedFieldBuilderV32;
                    this.nodes_ = null;
                    repeatedFieldBuilderV3 = repeatedFieldBuilderV32;
                }
                return repeatedFieldBuilderV3;
            }

            private void ensureSortingListIsMutable() {
                if ((this.bitField0_ & 2) == 0) {
                    this.sortingList_ = new ArrayList<>(this.sortingList_);
                    this.bitField0_ |= 2;
                }
            }

            public List<Sorting> getSortingListList() {
                if (this.sortingListBuilder_ == null) {
                    return Collections.unmodifiableList(this.sortingList_);
                }
                return this.sortingListBuilder_.getMessageList();
            }

            public int getSortingListCount() {
                if (this.sortingListBuilder_ == null) {
                    return this.sortingList_.size();
                }
                return this.sortingListBuilder_.getCount();
            }

            public Sorting getSortingList(int index) {
                if (this.sortingListBuilder_ == null) {
                    return this.sortingList_.get(index);
                }
                return this.sortingListBuilder_.getMessage(index);
            }

            public Builder setSortingList(int index, Sorting value) {
                if (this.sortingListBuilder_ != null) {
                    this.sortingListBuilder_.setMessage(index, value);
                } else if (value != null) {
                    ensureSortingListIsMutable();
                    this.sortingList_.set(index, value);
                    onChanged();
                } else {
                    throw null;
                }
                return this;
            }

            public Builder setSortingList(int index, Sorting.Builder builderForValue) {
                if (this.sortingListBuilder_ == null) {
                    ensureSortingListIsMutable();
                    this.sortingList_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.sortingListBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addSortingList(Sorting value) {
                if (this.sortingListBuilder_ != null) {
                    this.sortingListBuilder_.addMessage(value);
                } else if (value != null) {
                    ensureSortingListIsMutable();
                    this.sortingList_.add(value);
                    onChanged();
                } else {
                    throw null;
                }
                return this;
            }

            public Builder addSortingList(int index, Sorting value) {
                if (this.sortingListBuilder_ != null) {
                    this.sortingListBuilder_.addMessage(index, value);
                } else if (value != null) {
                    ensureSortingListIsMutable();
                    this.sortingList_.add(index, value);
                    onChanged();
                } else {
                    throw null;
                }
                return this;
            }

            public Builder addSortingList(Sorting.Builder builderForValue) {
                if (this.sortingListBuilder_ == null) {
                    ensureSortingListIsMutable();
                    this.sortingList_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.sortingListBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addSortingList(int index, Sorting.Builder builderForValue) {
                if (this.sortingListBuilder_ == null) {
                    ensureSortingListIsMutable();
                    this.sortingList_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.sortingListBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllSortingList(Iterable<? extends Sorting> values) {
                if (this.sortingListBuilder_ == null) {
                    ensureSortingListIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.sortingList_);
                    onChanged();
                } else {
                    this.sortingListBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearSortingList() {
                if (this.sortingListBuilder_ == null) {
                    this.sortingList_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    onChanged();
                } else {
                    this.sortingListBuilder_.clear();
                }
                return this;
            }

            public Builder removeSortingList(int index) {
                if (this.sortingListBuilder_ == null) {
                    ensureSortingListIsMutable();
                    this.sortingList_.remove(index);
                    onChanged();
                } else {
                    this.sortingListBuilder_.remove(index);
                }
                return this;
            }

            public Sorting.Builder getSortingListBuilder(int index) {
                return (Sorting.Builder) getSortingListFieldBuilder().getBuilder(index);
            }

            public SortingOrBuilder getSortingListOrBuilder(int index) {
                if (this.sortingListBuilder_ == null) {
                    return this.sortingList_.get(index);
                }
                return this.sortingListBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends SortingOrBuilder> getSortingListOrBuilderList() {
                if (this.sortingListBuilder_ != null) {
                    return this.sortingListBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.sortingList_);
            }

            public Sorting.Builder addSortingListBuilder() {
                return (Sorting.Builder) getSortingListFieldBuilder().addBuilder(Sorting.getDefaultInstance());
            }

            public Sorting.Builder addSortingListBuilder(int index) {
                return (Sorting.Builder) getSortingListFieldBuilder().addBuilder(index, Sorting.getDefaultInstance());
            }

            public List<Sorting.Builder> getSortingListBuilderList() {
                return getSortingListFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<Sorting, Sorting.Builder, SortingOrBuilder> getSortingListFieldBuilder() {
                if (this.sortingListBuilder_ == null) {
                    RepeatedFieldBuilderV3<Sorting, Sorting.Builder, SortingOrBuilder> repeatedFieldBuilderV3 = new RepeatedFieldBuilderV3<>(this.sortingList_, (this.bitField0_ & 2) != 0, getParentForChildren(), isClean());
                    this.sortingListBuilder_ = repeatedFieldBuilderV3;
                    this.sortingList_ = null;
                }
                return this.sortingListBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public final boolean isInitialized() {
                return true;
            }
        }

        public interface PageInfoOrBuilder extends MessageOrBuilder {
            int getCurrentPage();

            boolean getHasNextPage();
        }

        public static final class PageInfo extends GeneratedMessageV3 implements PageInfoOrBuilder {
            public static final int CURRENT_PAGE_FIELD_NUMBER = 2;
            public static final int HAS_NEXT_PAGE_FIELD_NUMBER = 1;
            private static final PageInfo DEFAULT_INSTANCE = new PageInfo();
            private static final Parser<PageInfo> PARSER = new AbstractParser<PageInfo>() {
                public PageInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new PageInfo(input, extensionRegistry);
                }
            };
            private static final long serialVersionUID = 0;
            private int currentPage_;
            private boolean hasNextPage_;
            private byte memoizedIsInitialized;

            private PageInfo(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = -1;
            }

            private PageInfo() {
                this.memoizedIsInitialized = -1;
            }

            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new PageInfo();
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            private PageInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw null;
                }
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.hasNextPage_ = input.readBool();
                            } else if (tag == 16) {
                                this.currentPage_ = input.readInt32();
                            } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return FavoriteProductsProto.internal_static_tofu_api_graph_query_FavoriteProducts_PageInfo_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return FavoriteProductsProto.internal_static_tofu_api_graph_query_FavoriteProducts_PageInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(PageInfo.class, Builder.class);
            }

            public boolean getHasNextPage() {
                return this.hasNextPage_;
            }

            public int getCurrentPage() {
                return this.currentPage_;
            }

            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            public void writeTo(CodedOutputStream output) throws IOException {
                boolean hasNextPage = this.hasNextPage_;
                if (hasNextPage) {
                    output.writeBool(1, hasNextPage);
                }
                int currentPage = this.currentPage_;
                if (currentPage != 0) {
                    output.writeInt32(2, currentPage);
                }
                this.unknownFields.writeTo(output);
            }

            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                boolean hasNextPage = this.hasNextPage_;
                if (hasNextPage) {
                    size2 = 0 + CodedOutputStream.computeBoolSize(1, hasNextPage);
                }
                int currentPage = this.currentPage_;
                if (currentPage != 0) {
                    size2 += CodedOutputStream.computeInt32Size(2, currentPage);
                }
                int size3 = size2 + this.unknownFields.getSerializedSize();
                this.memoizedSize = size3;
                return size3;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof PageInfo)) {
                    return super.equals(obj);
                }
                PageInfo other = (PageInfo) obj;
                if (getHasNextPage() == other.getHasNextPage() && getCurrentPage() == other.getCurrentPage() && this.unknownFields.equals(other.unknownFields)) {
                    return true;
                }
                return false;
            }

            public int hashCode() {
                int hash = this.memoizedHashCode;
                if (hash != 0) {
                    return hash;
                }
                int hash2 = ((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + Internal.hashBoolean(getHasNextPage())) * 37) + 2;
                int hash3 = (((hash2 * 53) + getCurrentPage()) * 29) + this.unknownFields.hashCode();
                this.memoizedHashCode = hash3;
                return hash3;
            }

            public static PageInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static PageInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static PageInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static PageInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static PageInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static PageInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static PageInfo parseFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static PageInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static PageInfo parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static PageInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static PageInfo parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static PageInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(PageInfo prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public Builder toBuilder() {
                return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
            }

            protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new Builder(parent);
            }

            public static PageInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<PageInfo> parser() {
                return PARSER;
            }

            public Parser<PageInfo> getParserForType() {
                return PARSER;
            }

            public PageInfo getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PageInfoOrBuilder {
                private int currentPage_;
                private boolean hasNextPage_;

                public static final Descriptors.Descriptor getDescriptor() {
                    return FavoriteProductsProto.internal_static_tofu_api_graph_query_FavoriteProducts_PageInfo_descriptor;
                }

                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return FavoriteProductsProto.internal_static_tofu_api_graph_query_FavoriteProducts_PageInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(PageInfo.class, Builder.class);
                }

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    boolean unused = PageInfo.alwaysUseFieldBuilders;
                }

                public Builder clear() {
                    super.clear();
                    this.hasNextPage_ = false;
                    this.currentPage_ = 0;
                    return this;
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return FavoriteProductsProto.internal_static_tofu_api_graph_query_FavoriteProducts_PageInfo_descriptor;
                }

                public PageInfo getDefaultInstanceForType() {
                    return PageInfo.getDefaultInstance();
                }

                public PageInfo build() {
                    PageInfo result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw newUninitializedMessageException(result);
                }

                public PageInfo buildPartial() {
                    PageInfo result = new PageInfo(this);
                    result.hasNextPage_ = this.hasNextPage_;
                    result.currentPage_ = this.currentPage_;
                    onBuilt();
                    return result;
                }

                public Builder clone() {
                    return super.clone();
                }

                public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                public Builder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                public Builder mergeFrom(Message other) {
                    if (other instanceof PageInfo) {
                        return mergeFrom((PageInfo) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                public Builder mergeFrom(PageInfo other) {
                    if (other == PageInfo.getDefaultInstance()) {
                        return this;
                    }
                    if (other.getHasNextPage()) {
                        setHasNextPage(other.getHasNextPage());
                    }
                    if (other.getCurrentPage() != 0) {
                        setCurrentPage(other.getCurrentPage());
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    PageInfo parsedMessage = null;
                    PageInfo parsedMessage2;
                    try {
                        try {
                            parsedMessage2 = PageInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (PageInfo) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                        throw th;
                    }
                    if (parsedMessage2 != null) {
                        mergeFrom(parsedMessage2);
                    }
                    return this;
                }

                public boolean getHasNextPage() {
                    return this.hasNextPage_;
                }

                public Builder setHasNextPage(boolean value) {
                    this.hasNextPage_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearHasNextPage() {
                    this.hasNextPage_ = false;
                    onChanged();
                    return this;
                }

                public int getCurrentPage() {
                    return this.currentPage_;
                }

                public Builder setCurrentPage(int value) {
                    this.currentPage_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearCurrentPage() {
                    this.currentPage_ = 0;
                    onChanged();
                    return this;
                }

                public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                public final boolean isInitialized() {
                    return true;
                }
            }
        }
    }
}
