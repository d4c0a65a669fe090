/*
 * Defines two immutable protobuf message types, a list of product entries with an int32 total,
 * where each entry carries an int32 id and a UTF-8 string. Bytes come in through the static
 * parseFrom overloads or a Builder's mergeFrom, both of which reach a private parsing constructor
 * through each type's PARSER. Messages go out through writeTo, whose byte count getSerializedSize
 * works out and caches. New or changed messages are made with Builders: toBuilder and newBuilder
 * copy a message's state into one, and build copies it back out. The outer class's static block
 * builds the descriptors and field accessor tables that getDescriptor and
 * internalGetFieldAccessorTable hand to the protobuf runtime for reflective access.
 */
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Holder for both message types and the descriptor state they share; nothing creates an instance
 * of it, and the private constructor below blocks that.
 */
public final class SmartCatSubscriptionNewProductsProto {
    private SmartCatSubscriptionNewProductsProto() {
    }

    /**
     * Registers nothing, because the body is empty, so passing a registry here leaves it
     * unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * The cast selects the lite overload above, so both entry points behave the same and add
     * nothing.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads products and
     * total can take either without first calling build.
     */
    public interface SmartCatSubscriptionNewProductsOrBuilder extends MessageOrBuilder {
        java.util.List<tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct> getProductsList();

        /**
         * Index must be in the range 0 to getProductsCount() - 1; the backing list throws
         * IndexOutOfBoundsException otherwise.
         */
        tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct getProducts(int index);

        int getProductsCount();

        java.util.List<? extends tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProductOrBuilder> getProductsOrBuilderList();

        tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProductOrBuilder getProductsOrBuilder(int index);

        /**
         * Returns 0 when no total was set, since this int32 field has no separate presence flag
         * and 0 is also the value that is never written.
         */
        int getTotal();
    }

    /**
     * Immutable message whose products list is unmodifiable in every construction path shown and
     * whose total defaults to 0; instances come from the parser, a Builder or DEFAULT_INSTANCE.
     */
    public static final class SmartCatSubscriptionNewProducts extends com.google.protobuf.GeneratedMessageV3 implements SmartCatSubscriptionNewProductsOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used by Builder.buildPartial, which assigns products_ and total_ directly after this
         * returns; the base constructor takes over the builder's unknown fields.
         */
        private SmartCatSubscriptionNewProducts(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Default state of an empty immutable list and total 0; DEFAULT_INSTANCE and the parsing
         * constructor both start from here.
         */
        private SmartCatSubscriptionNewProducts() {
            this.products_ = Collections.emptyList();
        }

        /**
         * Runtime hook for making a blank instance; it returns a new default-state object rather
         * than the shared DEFAULT_INSTANCE.
         */
        @Override
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new SmartCatSubscriptionNewProducts();
        }

        /**
         * Returns the unknown fields captured while parsing or carried from the builder; writeTo
         * emits them again after the known fields.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tags until end of input or an end-group tag. Each tag is the field number shifted
         * left three bits, combined with the wire type, which is how the case values below are
         * derived.
         */
        private SmartCatSubscriptionNewProducts(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Fields whose tags are not handled below are collected here and written back by
            // writeTo, so a parse then write round trip keeps them.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            // Bit 0x1 records that products_ has been replaced by a fresh ArrayList; until then it
            // is still the shared empty list set by this(), which must not be added to.
            int mutable_bitField0_ = 0;
            try {
                while (!done) {
                    // readTag returns 0 at the end of the input, which the case 0 branch turns
                    // into the end of the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        default:
                            // parseUnknownField returns false for an end-group tag, which ends
                            // this message; for any other tag it stores the field in unknownFields
                            // and reading goes on.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                                continue;
                            } else {
                                continue;
                            }
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), one length-prefixed
                        // product entry. Each occurrence appends, so entries keep the order in
                        // which they appear in the input.
                        case 10: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                // The list is only allocated on the first entry, so a message with
                                // no products keeps the shared empty list and allocates nothing.
                                this.products_ = new ArrayList<tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            this.products_.add(
                                    input.readMessage(tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct.parser(), extensionRegistry));
                            continue;
                        }
                        // Tag 16 is field 2 as a varint (2 << 3 | 0). If the field appears twice,
                        // the later value overwrites the earlier one.
                        case 16: {
                            this.total_ = input.readInt32();
                            continue;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception, so callers such as
                // Builder.mergeFrom can keep the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is wrapped so this constructor only ever throws
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partial message attached to an
                // exception holds an unmodifiable list and built unknown fields. The wrap happens
                // only when a list was allocated; otherwise products_ is already the immutable
                // empty list.
                if ((mutable_bitField0_ & 0x00000001) != 0) {
                    this.products_ = Collections.unmodifiableList(this.products_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Reads a static field of the outer class, so the first call triggers the outer static
         * block that builds every descriptor.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.internal_static_tofu_api_graph_query_SmartCatSubscriptionNewProducts_descriptor;
        }

        /**
         * Binds the shared reflection table to this class and its Builder the first time it is
         * needed; later calls reuse the bound table.
         */
        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.internal_static_tofu_api_graph_query_SmartCatSubscriptionNewProducts_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.class,
                            tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.Builder.class);
        }

        /**
         * Read view shared by the product message and its Builder; the string can be read either
         * as a String or as its UTF-8 bytes.
         */
        public interface SmartcatSubscriptionProductOrBuilder extends MessageOrBuilder {
            int getId();

            String getThumbnailUrl();

            com.google.protobuf.ByteString getThumbnailUrlBytes();
        }

        /**
         * Immutable entry with an int32 id and a string whose field holds whichever of String or
         * ByteString form was last requested.
         */
        public static final class SmartcatSubscriptionProduct extends com.google.protobuf.GeneratedMessageV3 implements SmartcatSubscriptionProductOrBuilder {
            private static final long serialVersionUID = 0L;

            private SmartcatSubscriptionProduct(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Default state of id 0 and the empty string, the two values that writeTo leaves out.
             */
            private SmartcatSubscriptionProduct() {
                this.thumbnailUrl_ = "";
            }

            @Override
            protected Object newInstance(UnusedPrivateParameter unused) {
                return new SmartcatSubscriptionProduct();
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * Same tag loop as the outer parsing constructor, but with no repeated field, so no
             * mutability bit is needed.
             */
            private SmartcatSubscriptionProduct(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                continue;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    continue;
                                } else {
                                    continue;
                                }
                            // Tag 8 is field 1 as a varint (1 << 3 | 0); a repeated occurrence
                            // overwrites the earlier id.
                            case 8: {
                                this.id_ = input.readInt32();
                                continue;
                            }
                            // Tag 18 is field 2 length-prefixed (2 << 3 | 2).
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // invalid UTF-8, which the catch below tags with the partial message.
                            case 18: {
                                this.thumbnailUrl_ = input.readStringRequireUtf8();
                                continue;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (java.io.IOException e) {
                    throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.internal_static_tofu_api_graph_query_SmartCatSubscriptionNewProducts_SmartcatSubscriptionProduct_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.internal_static_tofu_api_graph_query_SmartCatSubscriptionNewProducts_SmartcatSubscriptionProduct_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct.class,
                                tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct.Builder.class);
            }

            /**
             * Field numbers are mixed into hashCode below along with each value.
             */
            public static final int ID_FIELD_NUMBER = 1;
            private int id_;

            @Override
            public int getId() {
                return this.id_;
            }

            public static final int THUMBNAIL_URL_FIELD_NUMBER = 2;
            /**
             * Holds either a String or a ByteString; the two getters below convert between them
             * and cache the result, and volatile makes a swap done on one thread visible to
             * readers on others.
             */
            private volatile Object thumbnailUrl_;

            /**
             * Decodes cached bytes into a String once and stores it, so later calls skip decoding.
             * After parsing, the field already holds a String.
             */
            @Override
            public String getThumbnailUrl() {
                Object ref = this.thumbnailUrl_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.thumbnailUrl_ = s;
                    return s;
                }
            }

            /**
             * Encodes a cached String into UTF-8 bytes once and stores them. writeTo and
             * getSerializedSize call this to test for emptiness, so serializing leaves the field
             * in ByteString form.
             */
            @Override
            public com.google.protobuf.ByteString getThumbnailUrlBytes() {
                Object ref = this.thumbnailUrl_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    this.thumbnailUrl_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * -1 means not yet checked and 1 means initialized; this type has no required fields,
             * so the first check stores 1.
             */
            private byte memoizedIsInitialized = -1;

            @Override
            public final boolean isInitialized()  {
                final byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }

                this.memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Fields are written only when they differ from the default. Example: id 5 and
             * thumbnail "ab" write the bytes 08 05 12 02 61 62, six bytes in all; id 0 with an
             * empty string writes only the unknown fields.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (this.id_ != 0) {
                    output.writeInt32(1, this.id_);
                }
                if (!getThumbnailUrlBytes().isEmpty()) {
                    // writeString takes the field in either String or ByteString form, so no
                    // conversion is forced here.
                    GeneratedMessageV3.writeString(output, 2, this.thumbnailUrl_);
                }
                this.unknownFields.writeTo(output);
            }

            /**
             * Cached in memoizedSize, where -1 means not computed; the message cannot change, so
             * the first result stays valid. For id 5 and "ab": 2 bytes for the id (tag plus one
             * varint byte) and 4 for the string (tag, length, two bytes), giving 6. A negative id
             * takes 11 bytes, since negative int32 values are written as ten-byte varints.
             */
            @Override
            public int getSerializedSize()  {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }

                size = 0;
                if (this.id_ != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(1, this.id_);
                }
                if (!getThumbnailUrlBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.thumbnailUrl_);
                }
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }

            /**
             * Compares field by field after the type check; the thumbnail is compared as a String,
             * so an instance holding ByteString form still equals one holding String form with the
             * same text.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct)) {
                    // Other message types go to the base comparison, which compares descriptors
                    // and field values.
                    return super.equals(obj);
                }
                tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct other = (tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct) obj;

                if (getId() != other.getId()) {
                    return false;
                }
                if (!getThumbnailUrl().equals(other.getThumbnailUrl())) {
                    return false;
                }
                if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }

            /**
             * Cached in memoizedHashCode, with 0 meaning not computed. Mixes in the descriptor,
             * each field number and value, and the unknown fields with fixed multipliers, starting
             * from 41 and then 19 * 41 plus the descriptor's hash, so messages that are equal hash
             * alike.
             */
            @Override
            public int hashCode() {
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                hash = (37 * hash) + ID_FIELD_NUMBER;
                hash = (53 * hash) + getId();
                hash = (37 * hash) + THUMBNAIL_URL_FIELD_NUMBER;
                hash = (53 * hash) + getThumbnailUrl().hashCode();
                hash = (29 * hash) + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

            /**
             * Every overload below goes through PARSER, which builds via the private parsing
             * constructor; malformed data ends in InvalidProtocolBufferException.
             */
            public static tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct parseFrom(
                    ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct parseFrom(
                    byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            /**
             * parseWithIOException rethrows an underlying I/O failure as IOException rather than
             * leaving it wrapped in InvalidProtocolBufferException.
             */
            public static tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            /**
             * Reads a varint length prefix and then exactly that many bytes, so several messages
             * written one after another with writeDelimitedTo can be read in turn; returns null
             * when the stream is already at its end.
             */
            public static tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct parseDelimitedFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct parseFrom(CodedInputStream input)
                    throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            @Override
            public Builder newBuilderForType()  {
                return newBuilder();
            }

            /**
             * Starts from DEFAULT_INSTANCE, which toBuilder turns into an empty Builder without a
             * merge.
             */
            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Copies the prototype's non-default fields and unknown fields into a fresh builder.
             */
            public static Builder newBuilder(tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Skips the merge for DEFAULT_INSTANCE, since it would add nothing; any other instance
             * is copied in through mergeFrom.
             */
            @Override
            public Builder toBuilder() {
                return this == DEFAULT_INSTANCE
                        ? new Builder() : new Builder().mergeFrom(this);
            }

            /**
             * Makes a builder tied to a parent builder, so edits through it report to the parent
             * via onChanged; the outer Builder's field builder creates product builders this way.
             */
            @Override
            protected Builder newBuilderForType(BuilderParent parent) {
                Builder builder = new Builder(parent);
                return builder;
            }

            /**
             * Mutable counterpart holding its own copies of both fields; buildPartial copies them
             * into a new message, so later edits here never reach a message already built.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                    implements tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProductOrBuilder {
                public static final Descriptors.Descriptor getDescriptor() {
                    return tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.internal_static_tofu_api_graph_query_SmartCatSubscriptionNewProducts_SmartcatSubscriptionProduct_descriptor;
                }

                @Override
                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.internal_static_tofu_api_graph_query_SmartCatSubscriptionNewProducts_SmartcatSubscriptionProduct_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct.class,
                                    tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct.Builder.class);
                }

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                /**
                 * super.clear drops the unknown fields; both known fields then return to their
                 * defaults.
                 */
                @Override
                public Builder clear() {
                    super.clear();
                    this.id_ = 0;

                    this.thumbnailUrl_ = "";

                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.internal_static_tofu_api_graph_query_SmartCatSubscriptionNewProducts_SmartcatSubscriptionProduct_descriptor;
                }

                @Override
                public tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct getDefaultInstanceForType() {
                    return tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct.getDefaultInstance();
                }

                /**
                 * isInitialized on this type always returns true, so this never throws and behaves
                 * like buildPartial.
                 */
                @Override
                public tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct build() {
                    tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct buildPartial() {
                    tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct result = new tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct(this);
                    result.id_ = this.id_;
                    result.thumbnailUrl_ = this.thumbnailUrl_;
                    onBuilt();
                    return result;
                }

                @Override
                public Builder clone() {
                    return super.clone();
                }

                @Override
                public Builder setField(
                        Descriptors.FieldDescriptor field,
                        Object value)  {
                    return super.setField(field, value);
                }

                @Override
                public Builder clearField(
                        Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public Builder clearOneof(
                        Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                @Override
                public Builder setRepeatedField(
                        Descriptors.FieldDescriptor field,
                        int index,
                        Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                @Override
                public Builder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.addRepeatedField(field, value);
                }

                /**
                 * Uses the typed merge when possible; other message types go to the reflective
                 * merge in the base class, which checks that the descriptors match.
                 */
                @Override
                public Builder mergeFrom(com.google.protobuf.Message other) {
                    if (other instanceof tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct) {
                        return mergeFrom((tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Only non-default values overwrite: merging {id 0, thumbnail "x"} into {id 7,
                 * thumbnail "y"} gives {id 7, thumbnail "x"}. Unknown fields are appended. Merging
                 * the default instance returns at once, found by identity.
                 */
                public Builder mergeFrom(tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct other) {
                    if (other == tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct.getDefaultInstance()) {
                        return this;
                    }
                    if (other.getId() != 0) {
                        setId(other.getId());
                    }
                    if (!other.getThumbnailUrl().isEmpty()) {
                        // Takes the other message's stored form directly, avoiding a String to
                        // bytes conversion.
                        this.thumbnailUrl_ = other.thumbnailUrl_;
                        onChanged();
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * Even when parsing fails, the partial message taken from the exception is merged
                 * in the finally block before the I/O cause is rethrown, so the builder keeps
                 * every field read before the error.
                 */
                @Override
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                private int id_;

                @Override
                public int getId() {
                    return this.id_;
                }

                /**
                 * Any int is accepted. 0 equals the default, so writeTo omits it, and a later
                 * merge from a message holding 0 leaves the target's id as it was.
                 */
                public Builder setId(int value) {
                    
                    this.id_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearId() {
                    
                    this.id_ = 0;
                    onChanged();
                    return this;
                }

                /**
                 * Starts as the empty string and, like the message field, can hold either String
                 * or ByteString form.
                 */
                private Object thumbnailUrl_ = "";

                @Override
                public String getThumbnailUrl() {
                    Object ref = this.thumbnailUrl_;
                    if (!(ref instanceof String)) {
                        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                        String s = bs.toStringUtf8();
                        this.thumbnailUrl_ = s;
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                @Override
                public com.google.protobuf.ByteString getThumbnailUrlBytes() {
                    Object ref = this.thumbnailUrl_;
                    if (ref instanceof String) {
                        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                        this.thumbnailUrl_ = b;
                        return b;
                    } else {
                        return (com.google.protobuf.ByteString) ref;
                    }
                }

                /**
                 * Null is refused with NullPointerException; any other String, including the empty
                 * one, is stored unchanged.
                 */
                public Builder setThumbnailUrl(
                        String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.thumbnailUrl_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Resets to the default instance's value, the empty string set in the private
                 * constructor.
                 */
                public Builder clearThumbnailUrl() {

                    this.thumbnailUrl_ = getDefaultInstance().getThumbnailUrl();
                    onChanged();
                    return this;
                }

                /**
                 * Refuses null and bytes that are not valid UTF-8, so getThumbnailUrl can always
                 * decode what is stored here.
                 */
                public Builder setThumbnailUrlBytes(
                        com.google.protobuf.ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    checkByteStringIsUtf8(value);

                    this.thumbnailUrl_ = value;
                    onChanged();
                    return this;
                }

                @Override
                public final Builder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public final Builder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }
            }

            /**
             * Shared all-default product used by newBuilder, clearThumbnailUrl, toBuilder and the
             * merge shortcut; those identity checks depend on it being one object.
             */
            private static final tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct();
            }

            public static tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Stateless parser shared by every parseFrom overload and by the outer parsing
             * constructor for nested entries; parsePartialFrom skips the initialization check.
             */
            private static final Parser<SmartcatSubscriptionProduct>
                    PARSER = new AbstractParser<SmartcatSubscriptionProduct>() {
                @Override
                public SmartcatSubscriptionProduct parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new SmartcatSubscriptionProduct(input, extensionRegistry);
                }
            };

            /**
             * The outer message's parsing constructor passes this to readMessage for each products
             * entry.
             */
            public static Parser<SmartcatSubscriptionProduct> parser() {
                return PARSER;
            }

            @Override
            public Parser<SmartcatSubscriptionProduct> getParserForType() {
                return PARSER;
            }

            @Override
            public tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

        }

        /**
         * Unmodifiable in every path shown: the empty list by default, a wrapped list after
         * parsing, or the list handed over by Builder.buildPartial.
         */
        public static final int PRODUCTS_FIELD_NUMBER = 1;
        private java.util.List<tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct> products_;

        /**
         * Returns the internal list itself without copying; callers cannot change it because it is
         * unmodifiable.
         */
        @Override
        public java.util.List<tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct> getProductsList() {
            return this.products_;
        }

        /**
         * Works without conversion because each product message is also its own OrBuilder.
         */
        @Override
        public java.util.List<? extends tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProductOrBuilder>
        getProductsOrBuilderList() {
            return this.products_;
        }

        @Override
        public int getProductsCount() {
            return this.products_.size();
        }

        @Override
        public tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct getProducts(int index) {
            return this.products_.get(index);
        }

        @Override
        public tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProductOrBuilder getProductsOrBuilder(
                int index) {
            return this.products_.get(index);
        }

        public static final int TOTAL_FIELD_NUMBER = 2;
        private int total_;

        @Override
        public int getTotal() {
            return this.total_;
        }

        /**
         * Same memo as on the product: -1 unchecked, 1 checked; with no required fields the check
         * always ends at 1.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized()  {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Each product is written as tag 10, a length varint, then its bytes, in list order; an
         * empty list writes nothing, and total is skipped when it is 0.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.products_.size(); i++) {
                output.writeMessage(1, this.products_.get(i));
            }
            if (this.total_ != 0) {
                output.writeInt32(2, this.total_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Cached like the product's size. Example: one product of size 6 (id 5, "ab") takes 1 + 1
         * + 6 = 8 bytes, and total 3 adds 2 more, giving 10; each product's own size is cached
         * too, so writeTo reuses it.
         */
        @Override
        public int getSerializedSize()  {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            for (int i = 0; i < this.products_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, this.products_.get(i));
            }
            if (this.total_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, this.total_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * List equality is element by element and ordered, so the same products in a different
         * order are not equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts)) {
                return super.equals(obj);
            }
            tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts other = (tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts) obj;

            if (!getProductsList().equals(other.getProductsList())) {
                return false;
            }
            if (getTotal() != other.getTotal()) {
                return false;
            }
            if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * The products list is mixed in only when it is non-empty, while total is mixed in even
         * when 0; this stays consistent with equals because an empty list only equals another
         * empty list.
         */
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (getProductsCount() > 0) {
                hash = (37 * hash) + PRODUCTS_FIELD_NUMBER;
                hash = (53 * hash) + getProductsList().hashCode();
            }
            hash = (37 * hash) + TOTAL_FIELD_NUMBER;
            hash = (53 * hash) + getTotal();
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * Same parsing entry points as on the product type, here yielding the outer message.
         */
        public static tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Length-prefixed read for several messages on one stream; returns null at end of stream.
         */
        public static tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType()  {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Skips the merge for DEFAULT_INSTANCE; otherwise the products list is adopted by the new
         * builder without copying until it is changed.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Makes a builder that reports changes to a parent builder through onChanged.
         */
        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Products live in one of two modes: a plain list (products_, with bitField0_ marking
         * ownership) or, once a nested builder is asked for, a RepeatedFieldBuilderV3
         * (productsBuilder_), in which case products_ is null. Every products method tests
         * productsBuilder_ first to choose the mode.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProductsOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.internal_static_tofu_api_graph_query_SmartCatSubscriptionNewProducts_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.internal_static_tofu_api_graph_query_SmartCatSubscriptionNewProducts_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.class,
                                tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the runtime flag alwaysUseFieldBuilders is set, switches to field-builder mode
             * at once; otherwise the plain list is used until a nested builder is requested.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getProductsFieldBuilder();
                }
            }

            /**
             * In list mode, goes back to the shared empty list and clears the ownership bit
             * instead of emptying a list that may be shared with a built message; the next add
             * then copies.
             */
            @Override
            public Builder clear() {
                super.clear();
                if (this.productsBuilder_ == null) {
                    this.products_ = Collections.emptyList();
                    this.bitField0_ = (this.bitField0_ & ~0x00000001);
                } else {
                    this.productsBuilder_.clear();
                }
                this.total_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.internal_static_tofu_api_graph_query_SmartCatSubscriptionNewProducts_descriptor;
            }

            @Override
            public tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts getDefaultInstanceForType() {
                return tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.getDefaultInstance();
            }

            /**
             * isInitialized is always true for this type, so this never throws and behaves like
             * buildPartial.
             */
            @Override
            public tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts build() {
                tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the list over without copying: the builder's own ArrayList is wrapped
             * unmodifiable and the ownership bit cleared, so the next builder change copies first.
             * Example: addProducts(a), build(), addProducts(b) leaves the first message with [a]
             * and the builder with [a, b].
             */
            @Override
            public tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts buildPartial() {
                tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts result = new tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts(this);
                int from_bitField0_ = this.bitField0_;
                if (this.productsBuilder_ == null) {
                    if ((from_bitField0_ & 0x00000001) != 0) {
                        this.products_ = Collections.unmodifiableList(this.products_);
                        this.bitField0_ = (this.bitField0_ & ~0x00000001);
                    }
                    result.products_ = this.products_;
                } else {
                    // In field-builder mode each nested builder is built into a message, giving
                    // the result its own list.
                    result.products_ = this.productsBuilder_.build();
                }
                result.total_ = this.total_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value)  {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index,
                    Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts) {
                    return mergeFrom((tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends the other message's products after this builder's own. When this side is
             * empty it adopts the other immutable list without copying and clears the ownership
             * bit, so a later add copies it. Total overwrites only when it is non-zero, as in the
             * product merge.
             */
            public Builder mergeFrom(tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts other) {
                if (other == tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.getDefaultInstance()) {
                    return this;
                }
                if (this.productsBuilder_ == null) {
                    if (!other.products_.isEmpty()) {
                        if (this.products_.isEmpty()) {
                            this.products_ = other.products_;
                            this.bitField0_ = (this.bitField0_ & ~0x00000001);
                        } else {
                            ensureProductsIsMutable();
                            this.products_.addAll(other.products_);
                        }
                        onChanged();
                    }
                } else {
                    // In field-builder mode with no entries, the empty field builder is discarded
                    // and the list adopted directly, with a new field builder made only under
                    // alwaysUseFieldBuilders; otherwise the other messages are appended to the
                    // existing field builder.
                    if (!other.products_.isEmpty()) {
                        if (this.productsBuilder_.isEmpty()) {
                            this.productsBuilder_.dispose();
                            this.productsBuilder_ = null;
                            this.products_ = other.products_;
                            this.bitField0_ = (this.bitField0_ & ~0x00000001);
                            this.productsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ?
                                    getProductsFieldBuilder() : null;
                        } else {
                            this.productsBuilder_.addAllMessages(other.products_);
                        }
                    }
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

            /**
             * As with the product builder, fields read before a parse failure are merged in before
             * the cause is rethrown.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x1 set means products_ is an ArrayList this builder created and may change in
             * place; clear means it may be the empty list or a list shared with a message, which
             * must be copied before any write.
             */
            private int bitField0_;

            private java.util.List<tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct> products_ =
                    Collections.emptyList();

            /**
             * Copy-on-write step that every list-mode mutator calls first; it copies once, and the
             * set bit then lets later writes go straight to the copy.
             */
            private void ensureProductsIsMutable() {
                if ((this.bitField0_ & 0x00000001) == 0) {
                    this.products_ = new ArrayList<tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct>(this.products_);
                    this.bitField0_ |= 0x00000001;
                }
            }

            /**
             * Null in list mode. Once getProductsFieldBuilder creates it, it holds the products
             * and stays in use, except when mergeFrom replaces an empty one.
             */
            private RepeatedFieldBuilderV3<tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct, tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct.Builder, tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProductOrBuilder> productsBuilder_;

            /**
             * List mode returns an unmodifiable view, so callers cannot write into a list whose
             * ownership bit may be clear.
             */
            @Override
            public java.util.List<tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct> getProductsList() {
                if (this.productsBuilder_ == null) {
                    return Collections.unmodifiableList(this.products_);
                } else {
                    return this.productsBuilder_.getMessageList();
                }
            }

            @Override
            public int getProductsCount() {
                if (this.productsBuilder_ == null) {
                    return this.products_.size();
                } else {
                    return this.productsBuilder_.getCount();
                }
            }

            @Override
            public tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct getProducts(int index) {
                if (this.productsBuilder_ == null) {
                    return this.products_.get(index);
                } else {
                    return this.productsBuilder_.getMessage(index);
                }
            }

            /**
             * In list mode null is refused and the element replaced after copy-on-write; an index
             * outside 0 to count - 1 throws from the list.
             */
            public Builder setProducts(
                    int index, tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct value) {
                if (this.productsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureProductsIsMutable();
                    this.products_.set(index, value);
                    onChanged();
                } else {
                    this.productsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * builderForValue is built at call time, so later edits to it do not reach this list.
             */
            public Builder setProducts(
                    int index, tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct.Builder builderForValue) {
                if (this.productsBuilder_ == null) {
                    ensureProductsIsMutable();
                    this.products_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.productsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends at the end; in list mode null is refused before the copy-on-write, so a
             * refused call leaves the list untouched.
             */
            public Builder addProducts(tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct value) {
                if (this.productsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureProductsIsMutable();
                    this.products_.add(value);
                    onChanged();
                } else {
                    this.productsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts and shifts later entries right; index may equal the count, which appends.
             */
            public Builder addProducts(
                    int index, tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct value) {
                if (this.productsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureProductsIsMutable();
                    this.products_.add(index, value);
                    onChanged();
                } else {
                    this.productsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addProducts(
                    tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct.Builder builderForValue) {
                if (this.productsBuilder_ == null) {
                    ensureProductsIsMutable();
                    this.products_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.productsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addProducts(
                    int index, tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct.Builder builderForValue) {
                if (this.productsBuilder_ == null) {
                    ensureProductsIsMutable();
                    this.products_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.productsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends in iteration order; in list mode the copy-on-write runs first, so a list
             * shared with a built message is never written.
             */
            public Builder addAllProducts(
                    java.lang.Iterable<? extends tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct> values) {
                if (this.productsBuilder_ == null) {
                    ensureProductsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, this.products_);
                    onChanged();
                } else {
                    this.productsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * List mode switches back to the empty list and clears the bit rather than emptying
             * the current list, which may be shared with a built message.
             */
            public Builder clearProducts() {
                if (this.productsBuilder_ == null) {
                    this.products_ = Collections.emptyList();
                    this.bitField0_ = (this.bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    this.productsBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes and shifts later entries left; the copy-on-write runs first, so an index
             * error can still leave a fresh copy in place.
             */
            public Builder removeProducts(int index) {
                if (this.productsBuilder_ == null) {
                    ensureProductsIsMutable();
                    this.products_.remove(index);
                    onChanged();
                } else {
                    this.productsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches this builder to field-builder mode (products_ becomes null) and returns a
             * nested builder whose edits show up in this builder's products.
             */
            public tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct.Builder getProductsBuilder(
                    int index) {
                return getProductsFieldBuilder().getBuilder(index);
            }

            @Override
            public tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProductOrBuilder getProductsOrBuilder(
                    int index) {
                if (this.productsBuilder_ == null) {
                    return this.products_.get(index);
                } else {
                    return this.productsBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public java.util.List<? extends tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProductOrBuilder>
            getProductsOrBuilderList() {
                if (this.productsBuilder_ != null) {
                    return this.productsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(this.products_);
                }
            }

            /**
             * Appends a default product and returns its builder for editing in place; this also
             * forces field-builder mode.
             */
            public tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct.Builder addProductsBuilder() {
                return getProductsFieldBuilder().addBuilder(
                        tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct.getDefaultInstance());
            }

            public tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct.Builder addProductsBuilder(
                    int index) {
                return getProductsFieldBuilder().addBuilder(
                        index, tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct.getDefaultInstance());
            }

            /**
             * Forces field-builder mode and returns live builders for every entry, in list order.
             */
            public java.util.List<tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct.Builder>
            getProductsBuilderList() {
                return getProductsFieldBuilder().getBuilderList();
            }

            /**
             * Creates the field builder lazily from the current list, telling it whether that list
             * is owned by this builder and passing this builder as parent so nested edits call
             * onChanged here.
             */
            private RepeatedFieldBuilderV3<tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct, tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct.Builder, tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProductOrBuilder>
            getProductsFieldBuilder() {
                if (this.productsBuilder_ == null) {
                    this.productsBuilder_ = new RepeatedFieldBuilderV3<tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct, tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProduct.Builder, tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts.SmartcatSubscriptionProductOrBuilder>(
                            this.products_,
                            ((this.bitField0_ & 0x00000001) != 0),
                            getParentForChildren(),
                            isClean());
                    // Nulled so the products exist only inside the field builder; every list-mode
                    // branch is skipped from now on because productsBuilder_ is non-null.
                    this.products_ = null;
                }
                return this.productsBuilder_;
            }

            private int total_;

            @Override
            public int getTotal() {
                return this.total_;
            }

            /**
             * Any int is accepted; 0 is the default and is left out when written.
             */
            public Builder setTotal(int value) {
                
                this.total_ = value;
                onChanged();
                return this;
            }

            public Builder clearTotal() {
                
                this.total_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Shared all-default message compared by identity in toBuilder and mergeFrom, and returned
         * by getDefaultInstance.
         */
        private static final tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts();
        }

        public static tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Stateless parser shared by every parseFrom overload; parsePartialFrom skips the
         * initialization check.
         */
        private static final Parser<SmartCatSubscriptionNewProducts>
                PARSER = new AbstractParser<SmartCatSubscriptionNewProducts>() {
            @Override
            public SmartCatSubscriptionNewProducts parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SmartCatSubscriptionNewProducts(input, extensionRegistry);
            }
        };

        public static Parser<SmartCatSubscriptionNewProducts> parser() {
            return PARSER;
        }

        @Override
        public Parser<SmartCatSubscriptionNewProducts> getParserForType() {
            return PARSER;
        }

        @Override
        public tofu.api.graph.query.SmartCatSubscriptionNewProductsProto.SmartCatSubscriptionNewProducts getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Filled once by the static block below and read by every getDescriptor and
     * internalGetFieldAccessorTable in the nested types.
     */
    private static final Descriptors.Descriptor internal_static_tofu_api_graph_query_SmartCatSubscriptionNewProducts_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_tofu_api_graph_query_SmartCatSubscriptionNewProducts_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_tofu_api_graph_query_SmartCatSubscriptionNewProducts_SmartcatSubscriptionProduct_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_tofu_api_graph_query_SmartCatSubscriptionNewProducts_SmartcatSubscriptionProduct_fieldAccessorTable;

    /**
     * Returns the file descriptor built in the static block below.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized descriptor for the schema file, split into string chunks;
        // internalBuildGeneratedFileFrom joins and parses it, with no dependency descriptors
        // passed.
        String[] descriptorData = {
                "\n4graph/query/smartcat_subscription_new_products.proto\022\024t" +
                        "ofu.api.graph.query\"\327\001\n\037SmartCatSubscrip" +
                        "tionNewProducts\022c\n\010products\030\001 \003(\0132Q.tofu" +
                        ".api.graph.query.SmartCatSubscriptionNewP" +
                        "roducts.SmartcatSubscriptionProduct\022\r\n\005to" +
                        "tal\030\002 \001(\005\032@\n\033SmartcatSubscriptionProduct" +
                        "\022\n\n\002id\030\001 \001(\005\022\025\n\rthumbnail_url\030\002 \001(\tB&B$S" +
                        "martCatSubscriptionNewProductsProtob\006pro" +
                        "to3"};
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        });
        // The outer message is looked up as message type 0, and the product entry below as its
        // nested type 0, so these indexes follow the order inside the descriptor data.
        internal_static_tofu_api_graph_query_SmartCatSubscriptionNewProducts_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // These camel-case names are how FieldAccessorTable finds accessors such as
        // getProductsList and getTotal by reflection, so they have to match the method names.
        internal_static_tofu_api_graph_query_SmartCatSubscriptionNewProducts_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_tofu_api_graph_query_SmartCatSubscriptionNewProducts_descriptor,
                new String[]{"Products", "Total",});
        internal_static_tofu_api_graph_query_SmartCatSubscriptionNewProducts_SmartcatSubscriptionProduct_descriptor =
                internal_static_tofu_api_graph_query_SmartCatSubscriptionNewProducts_descriptor
                        .getNestedTypes().get(0);
        // Same binding for the product entry, locating getId and getThumbnailUrl by name.
        internal_static_tofu_api_graph_query_SmartCatSubscriptionNewProducts_SmartcatSubscriptionProduct_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_tofu_api_graph_query_SmartCatSubscriptionNewProducts_SmartcatSubscriptionProduct_descriptor,
                new String[]{"Id", "ThumbnailUrl",});
    }
}
