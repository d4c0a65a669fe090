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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tofu.api.graph.types.SmartcatSubscriptionProto;

public final class SmartCatSubscriptionsProto {
    private static final Descriptors.Descriptor
      internal_static_tofu_api_graph_query_SmartcatSubscriptions_descriptor;
    private static final
      GeneratedMessageV3.FieldAccessorTable
        internal_static_tofu_api_graph_query_SmartcatSubscriptions_fieldAccessorTable;
    private static final Descriptors.Descriptor
      internal_static_tofu_api_graph_query_SmartcatSubscriptions_PageInfo_descriptor;
    private static final
      GeneratedMessageV3.FieldAccessorTable
        internal_static_tofu_api_graph_query_SmartcatSubscriptions_PageInfo_fieldAccessorTable;
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
      descriptor;

    static {
        String[] descriptorData = {"\n" +
          "(graph/query/smartcat_subscriptions.proto\u0012\u0014tofu.api.graph.query\u001a" +
          "'graph/types/smartcat_subscription.proto\"\u00e3\u0001\n" +
          "\u0015SmartcatSubscriptions\u0012G\n" +
          "\tpage_info\u0018\u0001 \u0001(\u000b24.tofu.api.graph.query.SmartcatSubscripti" +
          "ons.PageInfo\u00129\n" +
          "\u0005nodes\u0018\u0002 \u0003(\u000b2*.tofu.api.graph.types.SmartcatSubscription" +
          "\u001aF\n" +
          "\bPageInfo\u0012\u0015\n" +
          "\rhas_next_page\u0018\u0001 \u0001(\b\u0012\u0014\n" +
          "\fcurrent_page\u0018\u0002 \u0001(\u0005\u0012\r\n" +
          "\u0005total\u0018\u0003 \u0001(\u0005B\u001cB\u001aSmartCatSubscriptionsProtob\u0006proto3"};
        descriptor = Descriptors.FileDescriptor
          .internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {
              tofu.api.graph.types.SmartcatSubscriptionProto.getDescriptor(),
          });
        internal_static_tofu_api_graph_query_SmartcatSubscriptions_descriptor =
          getDescriptor().getMessageTypes().get(0);
        internal_static_tofu_api_graph_query_SmartcatSubscriptions_fieldAccessorTable = new
          GeneratedMessageV3.FieldAccessorTable(
          internal_static_tofu_api_graph_query_SmartcatSubscriptions_descriptor,
            new String[] { "PageInfo", "Nodes", });
        internal_static_tofu_api_graph_query_SmartcatSubscriptions_PageInfo_descriptor =
          internal_static_tofu_api_graph_query_SmartcatSubscriptions_descriptor.getNestedTypes()
            .get(0);
        internal_static_tofu_api_graph_query_SmartcatSubscriptions_PageInfo_fieldAccessorTable = new
          GeneratedMessageV3.FieldAccessorTable(
          internal_static_tofu_api_graph_query_SmartcatSubscriptions_PageInfo_descriptor,
            new String[] { "HasNextPage", "CurrentPage", "Total", });
        tofu.api.graph.types.SmartcatSubscriptionProto.getDescriptor();
    }

    private SmartCatSubscriptionsProto() {}

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
    public interface SmartcatSubscriptionsOrBuilder extends
            MessageOrBuilder {

        boolean hasPageInfo();

        SmartcatSubscriptions.PageInfo getPageInfo();

        SmartcatSubscriptions.PageInfoOrBuilder getPageInfoOrBuilder();

        List<SmartcatSubscriptionProto.SmartcatSubscription>
            getNodesList();

        SmartcatSubscriptionProto.SmartcatSubscription getNodes(int index);

        int getNodesCount();

        List<? extends SmartcatSubscriptionProto.SmartcatSubscriptionOrBuilder>
            getNodesOrBuilderList();

        SmartcatSubscriptionProto.SmartcatSubscriptionOrBuilder getNodesOrBuilder(
            int index);
    }
    public static final class SmartcatSubscriptions extends
            GeneratedMessageV3 implements
            SmartcatSubscriptionsOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int PAGE_INFO_FIELD_NUMBER = 1;
        public static final int NODES_FIELD_NUMBER = 2;

        private SmartcatSubscriptions.PageInfo pageInfo_;
        private List<SmartcatSubscriptionProto.SmartcatSubscription> nodes_;

        public static final Descriptors.Descriptor getDescriptor() {
            return SmartCatSubscriptionsProto.internal_static_tofu_api_graph_query_SmartcatSubscriptions_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SmartCatSubscriptionsProto.internal_static_tofu_api_graph_query_SmartcatSubscriptions_fieldAccessorTable
                .ensureFieldAccessorsInitialized(SmartcatSubscriptions.class, Builder.class);
        }

        @Override
        public boolean hasPageInfo() {
            return pageInfo_ != null;
        }
        @Override
        public SmartcatSubscriptions.PageInfo getPageInfo() {
            return pageInfo_ == null ? SmartcatSubscriptions.PageInfo.getDefaultInstance() : pageInfo_;
        }
        @Override
        public SmartcatSubscriptions.PageInfoOrBuilder getPageInfoOrBuilder() {
            return getPageInfo();
        }
        @Override
        public List<SmartcatSubscriptionProto.SmartcatSubscription> getNodesList() {

            return nodes_;
        }
        @Override
        public List<? extends SmartcatSubscriptionProto.SmartcatSubscriptionOrBuilder>
            getNodesOrBuilderList() {
            return nodes_;
        }
        @Override
        public int getNodesCount() {
            return nodes_.size();
        }
        @Override
        public SmartcatSubscriptionProto.SmartcatSubscription getNodes(int index) {
            return nodes_.get(index);
        }
        @Override
        public SmartcatSubscriptionProto.SmartcatSubscriptionOrBuilder getNodesOrBuilder(
            int index) {
            return nodes_.get(index);
        }

        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                            throws IOException {
            if (pageInfo_ != null) {
                output.writeMessage(1, getPageInfo());
            }
            for (int i = 0; i < nodes_.size(); i++) {
                output.writeMessage(2, nodes_.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (pageInfo_ != null) {
                size += CodedOutputStream
                    .computeMessageSize(1, getPageInfo());
            }
            for (int i = 0; i < nodes_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(2, nodes_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
             return true;
            }
            if (!(obj instanceof SmartcatSubscriptions)) {
                return super.equals(obj);
            }
            SmartcatSubscriptions other = (SmartcatSubscriptions) obj;

            if (hasPageInfo() != other.hasPageInfo()) return false;
            if (hasPageInfo()) {
                if (!getPageInfo()
                    .equals(other.getPageInfo())) return false;
            }
            if (!getNodesList()
                .equals(other.getNodesList())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasPageInfo()) {
                hash = (37 * hash) + PAGE_INFO_FIELD_NUMBER;
                hash = (53 * hash) + getPageInfo().hashCode();
            }
            if (getNodesCount() > 0) {
                hash = (37 * hash) + NODES_FIELD_NUMBER;
                hash = (53 * hash) + getNodesList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static SmartcatSubscriptions parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SmartcatSubscriptions parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SmartcatSubscriptions parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SmartcatSubscriptions parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SmartcatSubscriptions parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SmartcatSubscriptions parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SmartcatSubscriptions parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }
        public static SmartcatSubscriptions parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static SmartcatSubscriptions parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
        }
        public static SmartcatSubscriptions parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static SmartcatSubscriptions parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }
        public static SmartcatSubscriptions parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public SmartcatSubscriptions.Builder newBuilderForType() { return newBuilder(); }
        public static SmartcatSubscriptions.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static SmartcatSubscriptions.Builder newBuilder(SmartcatSubscriptions prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public SmartcatSubscriptions.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                ? new SmartcatSubscriptions.Builder() : new SmartcatSubscriptions.Builder().mergeFrom(this);
        }

        @Override
        protected SmartcatSubscriptions.Builder newBuilderForType(
                BuilderParent parent) {
            SmartcatSubscriptions.Builder builder = new SmartcatSubscriptions.Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<SmartcatSubscriptions.Builder>
                implements
                SmartcatSubscriptionsOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return SmartCatSubscriptionsProto.internal_static_tofu_api_graph_query_SmartcatSubscriptions_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SmartCatSubscriptionsProto.internal_static_tofu_api_graph_query_SmartcatSubscriptions_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(SmartcatSubscriptions.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getNodesFieldBuilder();
                }
            }

            @Override
            public SmartcatSubscriptions.Builder clear() {
                super.clear();
                if (pageInfoBuilder_ == null) {
                    pageInfo_ = null;
                } else {
                    pageInfo_ = null;
                    pageInfoBuilder_ = null;
                }
                if (nodesBuilder_ == null) {
                    nodes_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    nodesBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SmartCatSubscriptionsProto.internal_static_tofu_api_graph_query_SmartcatSubscriptions_descriptor;
            }

            @Override
            public SmartcatSubscriptions getDefaultInstanceForType() {
                return SmartcatSubscriptions.getDefaultInstance();
            }

            @Override
            public SmartcatSubscriptions build() {
                SmartcatSubscriptions result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SmartcatSubscriptions buildPartial() {
                SmartcatSubscriptions result = new SmartcatSubscriptions(this);
                if (pageInfoBuilder_ == null) {
                    result.pageInfo_ = pageInfo_;
                } else {
                    result.pageInfo_ = pageInfoBuilder_.build();
                }
                if (nodesBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) != 0)) {
                        nodes_ = Collections.unmodifiableList(nodes_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.nodes_ = nodes_;
                } else {
                    result.nodes_ = nodesBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public SmartcatSubscriptions.Builder clone() {
                return super.clone();
            }

            @Override
            public SmartcatSubscriptions.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public SmartcatSubscriptions.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public SmartcatSubscriptions.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public SmartcatSubscriptions.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public SmartcatSubscriptions.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public SmartcatSubscriptions.Builder mergeFrom(Message other) {
                if (other instanceof SmartcatSubscriptions) {
                    return mergeFrom((SmartcatSubscriptions)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public SmartcatSubscriptions.Builder mergeFrom(SmartcatSubscriptions other) {
                if (other == SmartcatSubscriptions.getDefaultInstance()) return this;
                if (other.hasPageInfo()) {
                    mergePageInfo(other.getPageInfo());
                }
                if (nodesBuilder_ == null) {
                    if (!other.nodes_.isEmpty()) {
                        if (nodes_.isEmpty()) {
                            nodes_ = other.nodes_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureNodesIsMutable();
                            nodes_.addAll(other.nodes_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.nodes_.isEmpty()) {
                        if (nodesBuilder_.isEmpty()) {
                            nodesBuilder_.dispose();
                            nodesBuilder_ = null;
                            nodes_ = other.nodes_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            nodesBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                    getNodesFieldBuilder() : null;
                        } else {
                            nodesBuilder_.addAllMessages(other.nodes_);
                        }
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public SmartcatSubscriptions.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SmartcatSubscriptions parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SmartcatSubscriptions) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private SmartcatSubscriptions.PageInfo pageInfo_;
            private SingleFieldBuilderV3<SmartcatSubscriptions.PageInfo, SmartcatSubscriptions.PageInfo.Builder, SmartcatSubscriptions.PageInfoOrBuilder> pageInfoBuilder_;

            @Override
            public boolean hasPageInfo() {
                return pageInfoBuilder_ != null || pageInfo_ != null;
            }
            @Override
            public SmartcatSubscriptions.PageInfo getPageInfo() {
                if (pageInfoBuilder_ == null) {
                    return pageInfo_ == null ? SmartcatSubscriptions.PageInfo.getDefaultInstance() : pageInfo_;
                } else {
                    return pageInfoBuilder_.getMessage();
                }
            }

            public Builder setPageInfo(SmartcatSubscriptions.PageInfo value) {
                if (pageInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    pageInfo_ = value;
                    onChanged();
                } else {
                    pageInfoBuilder_.setMessage(value);
                }

                return this;
            }

            public SmartcatSubscriptions.Builder setPageInfo (
                    SmartcatSubscriptions.PageInfo.Builder builderForValue) {
                if (pageInfoBuilder_ == null) {
                    pageInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    pageInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public SmartcatSubscriptions.Builder mergePageInfo(SmartcatSubscriptions.PageInfo value) {
                if (pageInfoBuilder_ == null) {
                    if (pageInfo_ != null) {
                        pageInfo_ =
                            SmartcatSubscriptions.PageInfo.newBuilder(pageInfo_).mergeFrom(value).buildPartial();
                    } else {
                        pageInfo_ = value;
                    }
                    onChanged();
                } else {
                    pageInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            public SmartcatSubscriptions.Builder clearPageInfo() {
                if (pageInfoBuilder_ == null) {
                    pageInfo_ = null;
                    onChanged();
                } else {
                    pageInfo_ = null;
                    pageInfoBuilder_ = null;
                }

                return this;
            }

            public SmartcatSubscriptions.PageInfo.Builder getPageInfoBuilder() {

                onChanged();
                return getPageInfoFieldBuilder().getBuilder();
            }
            @Override
            public SmartcatSubscriptions.PageInfoOrBuilder getPageInfoOrBuilder() {
                if (pageInfoBuilder_ != null) {
                    return pageInfoBuilder_.getMessageOrBuilder();
                } else {
                    return pageInfo_ == null ?
                        SmartcatSubscriptions.PageInfo.getDefaultInstance() : pageInfo_;
                }
            }

            private SingleFieldBuilderV3<SmartcatSubscriptions.PageInfo, SmartcatSubscriptions.PageInfo.Builder, SmartcatSubscriptions.PageInfoOrBuilder>
                    getPageInfoFieldBuilder() {
                if (pageInfoBuilder_ == null) {
                    pageInfoBuilder_ = new SingleFieldBuilderV3<SmartcatSubscriptions.PageInfo, SmartcatSubscriptions.PageInfo.Builder, SmartcatSubscriptions.PageInfoOrBuilder>(getPageInfo(), getParentForChildren(), isClean());

                    pageInfo_ = null;
                }
                return pageInfoBuilder_;
            }

            private List<SmartcatSubscriptionProto.SmartcatSubscription> nodes_ = Collections.emptyList();
            private void ensureNodesIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    nodes_ = new ArrayList<SmartcatSubscriptionProto.SmartcatSubscription>(nodes_);
                    bitField0_ |= 0x00000001;
                }
            }

            private RepeatedFieldBuilderV3<SmartcatSubscriptionProto.SmartcatSubscription, SmartcatSubscriptionProto.SmartcatSubscription.Builder, SmartcatSubscriptionProto.SmartcatSubscriptionOrBuilder> nodesBuilder_;
            @Override
            public List<SmartcatSubscriptionProto.SmartcatSubscription> getNodesList() {
                if (nodesBuilder_ == null) {
                    return Collections.unmodifiableList(nodes_);
                } else {
                    return nodesBuilder_.getMessageList();
                }
            }
            @Override
            public int getNodesCount() {
                if (nodesBuilder_ == null) {
                    return nodes_.size();
                } else {
                    return nodesBuilder_.getCount();
                }
            }
            @Override
            public SmartcatSubscriptionProto.SmartcatSubscription getNodes(int index) {
                if (nodesBuilder_ == null) {
                    return nodes_.get(index);
                } else {
                    return nodesBuilder_.getMessage(index);
                }
            }

            public SmartcatSubscriptions.Builder setNodes(
                    int index, SmartcatSubscriptionProto.SmartcatSubscription value) {
                if (nodesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureNodesIsMutable();
                    nodes_.set(index, value);
                    onChanged();
                } else {
                    nodesBuilder_.setMessage(index, value);
                }

                return this;
            }

            public SmartcatSubscriptions.Builder setNodes (
                    int index, SmartcatSubscriptionProto.SmartcatSubscription.Builder builderForValue) {
                if (nodesBuilder_ == null) {
                    ensureNodesIsMutable();
                    nodes_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    nodesBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public SmartcatSubscriptions.Builder addNodes(SmartcatSubscriptionProto.SmartcatSubscription value) {
                if (nodesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureNodesIsMutable();
                    nodes_.add(value);
                    onChanged();
                } else {
                    nodesBuilder_.addMessage(value);
                }

                return this;
            }

            public SmartcatSubscriptions.Builder addNodes(
                    int index, SmartcatSubscriptionProto.SmartcatSubscription value) {
                if (nodesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureNodesIsMutable();
                    nodes_.add(index, value);
                    onChanged();
                } else {
                    nodesBuilder_.addMessage(index, value);
                }

                return this;
            }

            public SmartcatSubscriptions.Builder addNodes (
                    SmartcatSubscriptionProto.SmartcatSubscription.Builder builderForValue) {
                if (nodesBuilder_ == null) {
                    ensureNodesIsMutable();
                    nodes_.add(builderForValue.build());
                    onChanged();
                } else {
                    nodesBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public SmartcatSubscriptions.Builder addNodes (
                    int index, SmartcatSubscriptionProto.SmartcatSubscription.Builder builderForValue) {
                if (nodesBuilder_ == null) {
                    ensureNodesIsMutable();
                    nodes_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    nodesBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public SmartcatSubscriptions.Builder addAllNodes (
                    Iterable<? extends SmartcatSubscriptionProto.SmartcatSubscription> values) {
                if (nodesBuilder_ == null) {
                    ensureNodesIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, nodes_);
                    onChanged();
                } else {
                    nodesBuilder_.addAllMessages(values);
                }

                return this;
            }

            public Builder clearNodes() {
                if (nodesBuilder_ == null) {
                    nodes_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    nodesBuilder_.clear();
                }
                return this;
            }

            public SmartcatSubscriptions.Builder removeNodes(int index) {
                if (nodesBuilder_ == null) {
                    ensureNodesIsMutable();
                    nodes_.remove(index);
                    onChanged();
                } else {
                    nodesBuilder_.remove(index);
                }
                return this;
            }

            public SmartcatSubscriptionProto.SmartcatSubscription.Builder getNodesBuilder (
                    int index) {
                return getNodesFieldBuilder().getBuilder(index);
            }

            @Override
            public SmartcatSubscriptionProto.SmartcatSubscriptionOrBuilder getNodesOrBuilder(int index) {
                if (nodesBuilder_ == null) {
                    return nodes_.get(index);
                } else {
                    return nodesBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends SmartcatSubscriptionProto.SmartcatSubscriptionOrBuilder>
                    getNodesOrBuilderList() {
                if (nodesBuilder_ != null) {
                    return nodesBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(nodes_);
                }
            }

            public SmartcatSubscriptionProto.SmartcatSubscription.Builder addNodesBuilder() {
                return getNodesFieldBuilder().addBuilder(
                        SmartcatSubscriptionProto.SmartcatSubscription.getDefaultInstance());
            }

            public SmartcatSubscriptionProto.SmartcatSubscription.Builder addNodesBuilder (
                    int index) {
                return getNodesFieldBuilder().addBuilder(
                        index, SmartcatSubscriptionProto.SmartcatSubscription.getDefaultInstance());
            }

            public List<SmartcatSubscriptionProto.SmartcatSubscription.Builder>
                    getNodesBuilderList() {
                return getNodesFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<SmartcatSubscriptionProto.SmartcatSubscription, SmartcatSubscriptionProto.SmartcatSubscription.Builder, SmartcatSubscriptionProto.SmartcatSubscriptionOrBuilder>
                    getNodesFieldBuilder() {
                if (nodesBuilder_ == null) {
                    nodesBuilder_ = new RepeatedFieldBuilderV3<SmartcatSubscriptionProto.SmartcatSubscription, SmartcatSubscriptionProto.SmartcatSubscription.Builder, SmartcatSubscriptionProto.SmartcatSubscriptionOrBuilder>(
                            nodes_,
                            ((bitField0_ & 0x00000001) != 0),
                            getParentForChildren(),
                            isClean());
                    nodes_ = null;
                }
                return nodesBuilder_;
            }
            @Override
            public final SmartcatSubscriptions.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final SmartcatSubscriptions.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

        private static final SmartcatSubscriptions DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new SmartcatSubscriptions();
        }

        public static SmartcatSubscriptions getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<SmartcatSubscriptions>
            PARSER = new AbstractParser<SmartcatSubscriptions>() {
            @Override
            public SmartcatSubscriptions parsePartialFrom (
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SmartcatSubscriptions(input, extensionRegistry);
            }
        };

        public static Parser<SmartcatSubscriptions> parser() {
            return PARSER;
        }

        @Override
        public Parser<SmartcatSubscriptions> getParserForType() {
            return PARSER;
        }

        @Override
        public SmartcatSubscriptions getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private SmartcatSubscriptions(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        private SmartcatSubscriptions() {
            nodes_ = Collections.emptyList();
        }

        @Override
        protected Object newInstance (
                UnusedPrivateParameter unused) {
            return new SmartcatSubscriptions();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private SmartcatSubscriptions(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            SmartcatSubscriptions.PageInfo.Builder subBuilder = null;
                            if (pageInfo_ != null) {
                                subBuilder = pageInfo_.toBuilder();
                            }
                            pageInfo_ = input.readMessage(SmartcatSubscriptions.PageInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(pageInfo_);
                                pageInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                nodes_ = new ArrayList<SmartcatSubscriptionProto.SmartcatSubscription>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            nodes_.add(input.readMessage(SmartcatSubscriptionProto.SmartcatSubscription.parser(), extensionRegistry));
                            break;
                        }
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    nodes_ = Collections.unmodifiableList(nodes_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public interface PageInfoOrBuilder extends MessageOrBuilder {

            boolean getHasNextPage();

            int getCurrentPage();

            int getTotal();
        }

        public static final class PageInfo extends
                GeneratedMessageV3 implements PageInfoOrBuilder
        {
          private static final long serialVersionUID = 0L;
          public static final int HAS_NEXT_PAGE_FIELD_NUMBER = 1;
          public static final int CURRENT_PAGE_FIELD_NUMBER = 2;
          public static final int TOTAL_FIELD_NUMBER = 3;

          @Override
          public boolean getHasNextPage() {
              return hasNextPage_;
          }
          @Override
          public int getCurrentPage() {
              return currentPage_;
          }
          @Override
          public int getTotal() {
              return total_;
          }

          private byte memoizedIsInitialized = -1;
          @Override
          public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
          }

          @Override
          public void writeTo(CodedOutputStream output) throws IOException {
            if (hasNextPage_ != false) {
                output.writeBool(1, hasNextPage_);
            }
            if (currentPage_ != 0) {
                output.writeInt32(2, currentPage_);
            }
            if (total_ != 0) {
                output.writeInt32(3, total_);
            }
            unknownFields.writeTo(output);
          }

          @Override
          public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (hasNextPage_ != false) {
                size += CodedOutputStream
                  .computeBoolSize(1, hasNextPage_);
            }
            if (currentPage_ != 0) {
                size += CodedOutputStream
                  .computeInt32Size(2, currentPage_);
            }
            if (total_ != 0) {
                size += CodedOutputStream
                  .computeInt32Size(3, total_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
          }

          @Override
          public boolean equals(final Object obj) {
            if (obj == this) {
             return true;
            }
            if (!(obj instanceof PageInfo)) {
              return super.equals(obj);
            }
            PageInfo other = (PageInfo) obj;

            if (getHasNextPage()
                != other.getHasNextPage()) return false;
            if (getCurrentPage()
                != other.getCurrentPage()) return false;
            if (getTotal()
                != other.getTotal()) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
          }

          @Override
          public int hashCode() {
            if (memoizedHashCode != 0) {
              return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + HAS_NEXT_PAGE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                getHasNextPage());
            hash = (37 * hash) + CURRENT_PAGE_FIELD_NUMBER;
            hash = (53 * hash) + getCurrentPage();
            hash = (37 * hash) + TOTAL_FIELD_NUMBER;
            hash = (53 * hash) + getTotal();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
          }

          public static PageInfo parseFrom(
              java.nio.ByteBuffer data)
              throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
          }
          public static PageInfo parseFrom(
              java.nio.ByteBuffer data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
          }
          public static PageInfo parseFrom(
              ByteString data)
              throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
          }
          public static PageInfo parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
          }
          public static PageInfo parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
          }
          public static PageInfo parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
          }
          public static PageInfo parseFrom(InputStream input)
              throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
          }
          public static PageInfo parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
          }
          public static PageInfo parseDelimitedFrom(InputStream input)
              throws IOException {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
          }
          public static PageInfo parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
          }
          public static PageInfo parseFrom(
              CodedInputStream input)
              throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
          }
          public static PageInfo parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
          }

          @Override
          public PageInfo.Builder newBuilderForType() { return newBuilder(); }
          public static PageInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
          }
          public static PageInfo.Builder newBuilder(PageInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
          }
          @Override
          public PageInfo.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                ? new PageInfo.Builder() : new PageInfo.Builder().mergeFrom(this);
          }

          @Override
          protected PageInfo.Builder newBuilderForType(
              BuilderParent parent) {
            PageInfo.Builder builder = new PageInfo.Builder(parent);
            return builder;
          }

          public static final class Builder extends
              GeneratedMessageV3.Builder<PageInfo.Builder>
              implements PageInfoOrBuilder
          {
            public static final Descriptors.Descriptor getDescriptor() {
              return SmartCatSubscriptionsProto.internal_static_tofu_api_graph_query_SmartcatSubscriptions_PageInfo_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
              return SmartCatSubscriptionsProto.internal_static_tofu_api_graph_query_SmartcatSubscriptions_PageInfo_fieldAccessorTable
                  .ensureFieldAccessorsInitialized(PageInfo.class, PageInfo.Builder.class);
            }

            private Builder() {
              maybeForceBuilderInitialization();
            }

            private Builder(
                BuilderParent parent) {
              super(parent);
              maybeForceBuilderInitialization();
            }

            // PageInfo has no message fields, so there are no field builders to create.
            private void maybeForceBuilderInitialization() {
            }

            @Override
            public PageInfo.Builder clear() {
              super.clear();
              hasNextPage_ = false;
              currentPage_ = 0;
              total_ = 0;
              return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
              return SmartCatSubscriptionsProto.internal_static_tofu_api_graph_query_SmartcatSubscriptions_PageInfo_descriptor;
            }

            @Override
            public PageInfo getDefaultInstanceForType() {
              return PageInfo.getDefaultInstance();
            }

            @Override
            public PageInfo build() {
              PageInfo result = buildPartial();
              if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
              }
              return result;
            }

            @Override
            public PageInfo buildPartial() {
              PageInfo result = new PageInfo(this);
              result.hasNextPage_ = hasNextPage_;
              result.currentPage_ = currentPage_;
              result.total_ = total_;
              onBuilt();
              return result;
            }

            @Override
            public PageInfo.Builder clone() {
              return super.clone();
            }

            @Override
            public PageInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
              return super.setField(field, value);
            }

            @Override
            public PageInfo.Builder clearField(Descriptors.FieldDescriptor field) {
              return super.clearField(field);
            }

            @Override
            public PageInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
              return super.clearOneof(oneof);
            }

            @Override
            public PageInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
              return super.setRepeatedField(field, index, value);
            }

            @Override
            public PageInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
              return super.addRepeatedField(field, value);
            }

            @Override
            public PageInfo.Builder mergeFrom(Message other) {
              if (other instanceof PageInfo) {
                return mergeFrom((PageInfo)other);
              } else {
                super.mergeFrom(other);
                return this;
              }
            }

            public PageInfo.Builder mergeFrom(PageInfo other) {
              if (other == PageInfo.getDefaultInstance()) return this;
              if (other.getHasNextPage() != false) {
                setHasNextPage(other.getHasNextPage());
              }
              if (other.getCurrentPage() != 0) {
                setCurrentPage(other.getCurrentPage());
              }
              if (other.getTotal() != 0) {
                setTotal(other.getTotal());
              }
              this.mergeUnknownFields(other.unknownFields);
              onChanged();
              return this;
            }

            @Override
            public final boolean isInitialized() {
              return true;
            }

            @Override
            public PageInfo.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
              PageInfo parsedMessage = null;
              try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
              } catch (InvalidProtocolBufferException e) {
                parsedMessage = (PageInfo) e.getUnfinishedMessage();
                throw e.unwrapIOException();
              } finally {
                if (parsedMessage != null) {
                  mergeFrom(parsedMessage);
                }
              }
              return this;
            }

            private boolean hasNextPage_ ;
            @Override
            public boolean getHasNextPage() {
              return hasNextPage_;
            }

            public PageInfo.Builder setHasNextPage(boolean value) {

              hasNextPage_ = value;
              onChanged();
              return this;
            }

            public PageInfo.Builder clearHasNextPage() {

              hasNextPage_ = false;
              onChanged();
              return this;
            }

            private int currentPage_ ;
            @Override
            public int getCurrentPage() {
              return currentPage_;
            }

            public PageInfo.Builder setCurrentPage(int value) {

              currentPage_ = value;
              onChanged();
              return this;
            }

            public PageInfo.Builder clearCurrentPage() {

              currentPage_ = 0;
              onChanged();
              return this;
            }

            private int total_ ;
            @Override
            public int getTotal() {
              return total_;
            }

            public PageInfo.Builder setTotal(int value) {

              total_ = value;
              onChanged();
              return this;
            }

            public PageInfo.Builder clearTotal() {

              total_ = 0;
              onChanged();
              return this;
            }
            @Override
            public final PageInfo.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
              return super.setUnknownFields(unknownFields);
            }

            @Override
            public final PageInfo.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
              return super.mergeUnknownFields(unknownFields);
            }

          }
          private static final PageInfo DEFAULT_INSTANCE;
          static {
            DEFAULT_INSTANCE = new PageInfo();
          }

          public static PageInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
          }

          private static final Parser<PageInfo>
              PARSER = new AbstractParser<PageInfo>() {
            @Override
            public PageInfo parsePartialFrom (
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
              return new PageInfo(input, extensionRegistry);
            }
          };

          public static Parser<PageInfo> parser() {
            return PARSER;
          }

          @Override
          public Parser<PageInfo> getParserForType() {
            return PARSER;
          }

          @Override
          public PageInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
          }

          private PageInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
          }
          private PageInfo() {
          }

          @Override
          protected Object newInstance (
              UnusedPrivateParameter unused) {
            return new PageInfo();
          }

          @Override
          public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
          }

          private PageInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
              throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
            try {
              boolean done = false;
              while (!done) {
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  case 8: {

                    hasNextPage_ = input.readBool();
                    break;
                  }
                  case 16: {

                    currentPage_ = input.readInt32();
                    break;
                  }
                  case 24: {

                    total_ = input.readInt32();
                    break;
                  }
                  default: {
                    if (!parseUnknownField(
                        input, unknownFields, extensionRegistry, tag)) {
                      done = true;
                    }
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
              throw new InvalidProtocolBufferException(
                  e).setUnfinishedMessage(this);
            } finally {

              this.unknownFields = unknownFields.build();
              makeExtensionsImmutable();
            }
          }
          public static final Descriptors.Descriptor getDescriptor() {
            return SmartCatSubscriptionsProto.internal_static_tofu_api_graph_query_SmartcatSubscriptions_PageInfo_descriptor;
          }

          @Override
          protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SmartCatSubscriptionsProto.internal_static_tofu_api_graph_query_SmartcatSubscriptions_PageInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(PageInfo.class, Builder.class);
          }

          private boolean hasNextPage_;
          private int currentPage_;
          private int total_;

        }
    }
}
