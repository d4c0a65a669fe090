/*
 * Defines the protobuf message Region: a flat record of two int fields (id and parent id), one
 * boolean and seven UTF-8 string fields, together with its builder, its parser and its descriptor
 * setup. Bytes come in through the private parsing constructor, which PARSER runs for every
 * parseFrom overload. Values go out through writeTo and getSerializedSize, which skip each field
 * still at its proto3 default and then append any preserved unknown fields. Builders collect
 * values and copy them into a new Region in buildPartial. Each string field is an Object slot
 * holding either a String or a ByteString, converted lazily and cached in whichever form was last
 * requested. The outer class's static blocks build the file descriptor first and the field
 * accessor table second, and reflective access depends on both.
 */
package tofu.api.graph.types;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Holder class that cannot be instantiated. It owns the file-level descriptor and Region's message
 * descriptor and accessor table, which Region and its Builder read through static fields.
 */
public final class RegionProto {

    private RegionProto() {}

    /**
     * No extensions are declared here, so registering them adds nothing to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * ExtensionRegistry is a subtype of ExtensionRegistryLite; the cast routes this overload to
     * the lite one so that both share a single empty body.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view shared by Region and Region.Builder, so code can read fields from a finished
     * message or from a builder still being filled. Each string field has a String getter and a
     * ByteString getter that returns the same text as UTF-8 bytes.
     */
    public interface RegionOrBuilder extends
            MessageOrBuilder {

        int getId();

        String getName();
        ByteString getNameBytes();

        String getNameF1();
        ByteString getNameF1Bytes();

        String getNameF2();
        ByteString getNameF2Bytes();

        int getParentId();

        boolean getHasChildren();

        String getNameUk();
        ByteString getNameUkBytes();

        String getNameF1Uk();
        ByteString getNameF1UkBytes();

        String getNameF2Uk();
        ByteString getNameF2UkBytes();

        String getType();
        ByteString getTypeBytes();
    }

    /**
     * Message value whose field values do not change after construction. Instances come from the
     * parsing constructor (through PARSER), from Builder.buildPartial, or from the shared
     * DEFAULT_INSTANCE, whose fields are all 0, false or empty.
     */
    public static final class Region extends GeneratedMessageV3 implements
            RegionOrBuilder {

        private static final long serialVersionUID = 0L;
        /**
         * Used by buildPartial. The superclass takes over the builder's unknown fields, and
         * buildPartial then copies the ten declared fields itself.
         */
        private Region(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * The empty-string defaults keep every string slot non-null, which the getters and writeTo
         * rely on because they cast without null checks. The ints and the boolean keep Java's 0
         * and false.
         */
        private Region() {
            name_ = "";
            nameF1_ = "";
            nameF2_ = "";
            nameUk_ = "";
            nameF1Uk_ = "";
            nameF2Uk_ = "";
            type_ = "";
        }

        /**
         * Reflection hook the protobuf runtime calls to get a fresh empty Region. The parameter
         * type only restricts who can call it.
         */
        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new Region();
        }

        /**
         * Unknown fields are tags this class does not recognise. They are kept from parsing so
         * that writeTo can emit them again unchanged.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }
        /**
         * Reads tags until the input ends (tag 0) or an end-group tag appears. Each known field is
         * stored, and everything else goes into an UnknownFieldSet. If the same field number
         * appears twice, the later value overwrites the earlier one.
         */
        private Region(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // throw null raises a NullPointerException, so this constructor needs a non-null
            // registry even though Region has no extensions.
            if (extensionRegistry == null) {
                throw null;
            }
            // Built locally and assigned in the finally block, so that even a partly parsed
            // message keeps the unknown fields read before a failure.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and the wire type as (field << 3) | type.
                    // readTag returns 0 at the end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unrecognised tags land here, including a known field number arriving
                        // with another wire type, since that yields a different tag value.
                        // parseUnknownField stores the field and returns false only on an
                        // end-group tag, which also ends the loop.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 8 = 1 << 3 | 0, which is field 1 (id) encoded as a varint.
                        case 8: {
                            id_ = input.readInt32();
                            break;
                        }
                        // 18 = 2 << 3 | 2, which is field 2 (name), length-delimited.
                        // readStringRequireUtf8 rejects invalid UTF-8 with
                        // InvalidProtocolBufferException, so a stored String always comes from
                        // valid bytes.
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            name_ = s;
                            break;
                        }
                        // 26 = 3 << 3 | 2 for nameF1; the 34 case below is field 4 built the same
                        // way.
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            nameF1_ = s;
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            nameF2_ = s;
                            break;
                        }
                        // 40 = 5 << 3 | 0, which is parentId read as a varint int32.
                        case 40: {

                            parentId_ = input.readInt32();
                            break;
                        }
                        // 48 = 6 << 3 | 0, which is hasChildren. readBool treats any nonzero
                        // varint as true.
                        case 48: {

                            hasChildren_ = input.readBool();
                            break;
                        }
                        // 58, 66 and 74 are fields 7, 8 and 9 with wire type 2; for example 7 << 3
                        // | 2 = 58.
                        case 58: {
                            String s = input.readStringRequireUtf8();

                            nameUk_ = s;
                            break;
                        }
                        case 66: {
                            String s = input.readStringRequireUtf8();

                            nameF1Uk_ = s;
                            break;
                        }
                        case 74: {
                            String s = input.readStringRequireUtf8();

                            nameF2Uk_ = s;
                            break;
                        }
                        // 82 = 10 << 3 | 2, which is type, the highest field number.
                        case 82: {
                            String s = input.readStringRequireUtf8();

                            type_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled Region so that callers such as Builder.mergeFrom can
                // recover the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are wrapped, so this constructor throws only
                // InvalidProtocolBufferException, and that exception also carries the partial
                // message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so both a returned message and an attached
                // unfinished one carry the unknown fields read so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        /**
         * Message-type descriptor, read from the static field that RegionProto's second static
         * block fills in.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return RegionProto.internal_static_tofu_api_graph_types_Region_descriptor;
        }

        /**
         * Binds the reflective accessors to Region and Builder on first use, and later calls reuse
         * the bound table. The names in the table must match this class's getX and setX methods.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RegionProto.internal_static_tofu_api_graph_types_Region_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Region.class, Builder.class);
        }

        /**
         * These numbers must agree with the tags in the parsing constructor and the numbers passed
         * in writeTo and getSerializedSize. Changing only one of them breaks decoding of data
         * already encoded.
         */
        public static final int ID_FIELD_NUMBER = 1;
        private int id_;

        @Override
        public int getId() {
            return id_;
        }

        public static final int NAME_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString. Parsing stores a String, getNameBytes swaps in
         * the encoded ByteString, and getName swaps back. Because the slot is volatile, another
         * thread reading it sees the swapped reference, and both forms stand for the same text.
         */
        private volatile Object name_;

        /**
         * Returns the cached String. Otherwise it decodes the ByteString as UTF-8 and caches the
         * result, so repeated calls decode only once until getNameBytes swaps the form again.
         */
        @Override
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                name_ = s;
                return s;
            }
        }

        /**
         * Encodes the text to UTF-8 and caches the ByteString. writeTo and getSerializedSize call
         * this first, so serialisation reuses the bytes instead of encoding twice; "abc", for
         * example, becomes a 3-byte ByteString.
         */
        @Override
        public ByteString
        getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 3, read under tag 26, and stored and cached like name_.
         */
        public static final int NAME_F1_FIELD_NUMBER = 3;
        private volatile Object nameF1_;

        /**
         * Same lazy decode-and-cache as getName, applied to nameF1_.
         */
        @Override
        public String getNameF1() {
            Object ref = nameF1_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                nameF1_ = s;
                return s;
            }
        }

        /**
         * The empty check in writeTo calls this, so after one serialisation nameF1_ holds a
         * ByteString until getNameF1 is called.
         */
        @Override
        public ByteString
        getNameF1Bytes() {
            Object ref = nameF1_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                nameF1_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 4, read under tag 34.
         */
        public static final int NAME_F2_FIELD_NUMBER = 4;
        private volatile Object nameF2_;

        @Override
        public String getNameF2() {
            Object ref = nameF2_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                nameF2_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getNameF2Bytes() {
            Object ref = nameF2_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                nameF2_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 5, read under tag 40. It is written only when nonzero, so on the wire a parent id
         * of 0 looks the same as an unset one.
         */
        public static final int PARENT_ID_FIELD_NUMBER = 5;
        private int parentId_;

        @Override
        public int getParentId() {
            return parentId_;
        }

        /**
         * Field 6, read under tag 48. Only true is written; false is the default and is omitted.
         */
        public static final int HAS_CHILDREN_FIELD_NUMBER = 6;
        private boolean hasChildren_;

        @Override
        public boolean getHasChildren() {
            return hasChildren_;
        }

        /**
         * Field 7, read under tag 58, with the same String/ByteString caching as the other string
         * slots.
         */
        public static final int NAME_UK_FIELD_NUMBER = 7;
        private volatile Object nameUk_;

        @Override
        public String getNameUk() {
            Object ref = nameUk_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                nameUk_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getNameUkBytes() {
            Object ref = nameUk_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                nameUk_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 8, read under tag 66.
         */
        public static final int NAME_F1_UK_FIELD_NUMBER = 8;
        private volatile Object nameF1Uk_;

        @Override
        public String getNameF1Uk() {
            Object ref = nameF1Uk_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                nameF1Uk_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getNameF1UkBytes() {
            Object ref = nameF1Uk_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                nameF1Uk_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 9, read under tag 74.
         */
        public static final int NAME_F2_UK_FIELD_NUMBER = 9;
        private volatile Object nameF2Uk_;

        @Override
        public String getNameF2Uk() {
            Object ref = nameF2Uk_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                nameF2Uk_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getNameF2UkBytes() {
            Object ref = nameF2Uk_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                nameF2Uk_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 10, read under tag 82. It comes last both in write order and in the accessor
         * table.
         */
        public static final int TYPE_FIELD_NUMBER = 10;
        private volatile Object type_;

        @Override
        public String getType() {
            Object ref = type_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                type_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getTypeBytes() {
            Object ref = type_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                type_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * Tri-state cache: -1 means not yet checked, 0 means missing required fields, and 1 means
         * initialized.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Region declares no required fields, so the first call records 1 and every call returns
         * true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in ascending field-number order and omits each one still at 0, false or
         * empty, which is how proto3 leaves scalars unset. A default Region with no unknown fields
         * writes zero bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // int32 is written as a varint, and a negative value is sign-extended to ten bytes, so
            // an id of -1 costs 11 bytes including its tag.
            if (id_ != 0) {
                output.writeInt32(1, id_);
            }
            // The getter call also turns name_ into a ByteString, so writeString receives cached
            // bytes instead of encoding a String again.
            if (!getNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, name_);
            }
            if (!getNameF1Bytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, nameF1_);
            }
            if (!getNameF2Bytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, nameF2_);
            }
            if (parentId_ != 0) {
                output.writeInt32(5, parentId_);
            }
            if (hasChildren_ != false) {
                output.writeBool(6, hasChildren_);
            }
            if (!getNameUkBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, nameUk_);
            }
            if (!getNameF1UkBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, nameF1Uk_);
            }
            if (!getNameF2UkBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, nameF2Uk_);
            }
            if (!getTypeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, type_);
            }
            // Unknown fields are written after all declared fields, so they round-trip unchanged.
            unknownFields.writeTo(output);
        }

        /**
         * Must stay in step with writeTo: the same fields, the same default checks and the same
         * order. Callers size buffers from this number before writing.
         */
        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until computed. The field values never change after construction,
            // so computing the size once is enough.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            // Example: id 5 and name "abc" give 2 bytes (one tag byte, one value byte) plus 5
            // bytes (tag, length 3, three data bytes), 7 in total before unknown fields.
            size = 0;
            if (id_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, id_);
            }
            if (!getNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, name_);
            }
            if (!getNameF1Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, nameF1_);
            }
            if (!getNameF2Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, nameF2_);
            }
            if (parentId_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, parentId_);
            }
            if (hasChildren_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(6, hasChildren_);
            }
            if (!getNameUkBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, nameUk_);
            }
            if (!getNameF1UkBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, nameF1Uk_);
            }
            if (!getNameF2UkBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, nameF2Uk_);
            }
            if (!getTypeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, type_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares decoded values, so a Region holding a String and one holding the equal
         * ByteString compare equal. Unknown fields also take part, so two messages that differ
         * only in unrecognised data are unequal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Any other Message type, such as a dynamic message with the same descriptor, goes to
            // the superclass, which compares by descriptor and reflected fields.
            if (!(obj instanceof Region)) {
                return super.equals(obj);
            }
            Region other = (Region) obj;

            if (getId()
                    != other.getId()) {
                return false;
            }
            if (!getName()
                    .equals(other.getName())) {
                return false;
            }
            if (!getNameF1()
                    .equals(other.getNameF1())) {
                return false;
            }
            if (!getNameF2()
                    .equals(other.getNameF2())) {
                return false;
            }
            if (getParentId()
                    != other.getParentId()) {
                return false;
            }
            if (getHasChildren()
                    != other.getHasChildren()) {
                return false;
            }
            if (!getNameUk()
                    .equals(other.getNameUk())) {
                return false;
            }
            if (!getNameF1Uk()
                    .equals(other.getNameF1Uk())) {
                return false;
            }
            if (!getNameF2Uk()
                    .equals(other.getNameF2Uk())) {
                return false;
            }
            if (!getType()
                    .equals(other.getType())) {
                return false;
            }
            // Compared last, after every declared field has matched.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Mixes the descriptor, each field number and each field value with fixed primes, then the
         * unknown fields, and caches the result in memoizedHashCode.
         */
        @Override
        public int hashCode() {
            // 0 also means "not computed", so a message whose hash works out to exactly 0
            // recomputes it on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // For each field the pattern is hash = 37 * hash + number, then hash = 53 * hash +
            // value, with int overflow simply wrapping. For id 5, the step gives 37 * h + 1, and
            // then 53 times that plus 5.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + ID_FIELD_NUMBER;
            hash = (53 * hash) + getId();
            hash = (37 * hash) + NAME_FIELD_NUMBER;
            hash = (53 * hash) + getName().hashCode();
            hash = (37 * hash) + NAME_F1_FIELD_NUMBER;
            hash = (53 * hash) + getNameF1().hashCode();
            hash = (37 * hash) + NAME_F2_FIELD_NUMBER;
            hash = (53 * hash) + getNameF2().hashCode();
            hash = (37 * hash) + PARENT_ID_FIELD_NUMBER;
            hash = (53 * hash) + getParentId();
            hash = (37 * hash) + HAS_CHILDREN_FIELD_NUMBER;
            // Internal.hashBoolean maps the boolean to one of two fixed ints, so equal flags hash
            // equally.
            hash = (53 * hash) + Internal.hashBoolean(
                    getHasChildren());
            hash = (37 * hash) + NAME_UK_FIELD_NUMBER;
            hash = (53 * hash) + getNameUk().hashCode();
            hash = (37 * hash) + NAME_F1_UK_FIELD_NUMBER;
            hash = (53 * hash) + getNameF1Uk().hashCode();
            hash = (37 * hash) + NAME_F2_UK_FIELD_NUMBER;
            hash = (53 * hash) + getNameF2Uk().hashCode();
            hash = (37 * hash) + TYPE_FIELD_NUMBER;
            hash = (53 * hash) + getType().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom overload delegates to PARSER, which runs the parsing constructor. The
         * ByteBuffer, ByteString and byte[] forms throw InvalidProtocolBufferException on
         * malformed input.
         */
        public static Region parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Region parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Region parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Region parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Region parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Region parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream forms go through parseWithIOException, which unwraps a wrapped IOException so
         * that stream failures surface as plain IOException.
         */
        public static Region parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Region parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several Regions
         * written one after another with length prefixes can be read back in turn.
         */
        public static Region parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Region parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Parses from the CodedInputStream's current position onward.
         */
        public static Region parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Region parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Instance hook for the runtime; it returns the same thing as the static newBuilder.
         */
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Because DEFAULT_INSTANCE is used, toBuilder takes its short path and returns a new
         * Builder with every field at its default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Example: if r has id 5 and an empty name, newBuilder(r) gives a builder with id 5 and
         * name "", since mergeFrom copies only non-default fields into the fresh builder.
         */
        public static Builder newBuilder(Region prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Skips the merge for the default instance, since it has no non-default fields to copy.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Hook for nested builders. The parent is told of changes through onChanged so that it can
         * drop its own cached state.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of Region. Setters and clearers update these fields and call
         * onChanged. buildPartial copies the current values into a new Region, so the builder can
         * still be changed and reused afterwards.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                RegionOrBuilder {

            private int id_;

            /**
             * Each string slot holds a String or a ByteString and uses the same lazy swap as the
             * message fields. These slots are not volatile.
             */
            private Object name_ = "";

            private Object nameF1_ = "";

            private Object nameF2_ = "";

            private int parentId_;

            private boolean hasChildren_;

            private Object nameUk_ = "";

            private Object nameF1Uk_ = "";

            private Object nameF2Uk_ = "";

            private Object type_ = "";

            /**
             * Static copy of Region.getDescriptor for callers that hold the Builder type.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return RegionProto.internal_static_tofu_api_graph_types_Region_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RegionProto.internal_static_tofu_api_graph_types_Region_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Region.class, Builder.class);
            }

            /**
             * Private: builders are obtained through newBuilder, toBuilder or newBuilderForType.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Region.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets every declared field to its default. super.clear also drops the builder's
             * unknown fields.
             */
            @Override
            public Builder clear() {
                super.clear();
                id_ = 0;

                // String slots go back to "" rather than null, because the getters cast without
                // null checks.
                name_ = "";

                nameF1_ = "";

                nameF2_ = "";

                parentId_ = 0;

                hasChildren_ = false;

                nameUk_ = "";

                nameF1Uk_ = "";

                nameF2Uk_ = "";

                type_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return RegionProto.internal_static_tofu_api_graph_types_Region_descriptor;
            }

            @Override
            public Region getDefaultInstanceForType() {
                return Region.getDefaultInstance();
            }

            /**
             * Region has no required fields, so the check always passes and build returns what
             * buildPartial returns.
             */
            @Override
            public Region build() {
                Region result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Region buildPartial() {
                // The constructor takes over the builder's unknown fields, and the ten declared
                // fields are copied below. Each string slot is copied as the String or ByteString
                // reference it holds; both types are immutable, so the builder and the message can
                // share it.
                Region result = new Region(this);
                result.id_ = id_;
                result.name_ = name_;
                result.nameF1_ = nameF1_;
                result.nameF2_ = nameF2_;
                result.parentId_ = parentId_;
                result.hasChildren_ = hasChildren_;
                result.nameUk_ = nameUk_;
                result.nameF1Uk_ = nameF1Uk_;
                result.nameF2Uk_ = nameF2Uk_;
                result.type_ = type_;
                // Tells the base builder that a message was built, so that later setter calls
                // notify the parent again through onChanged.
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
                    Object value) {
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
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Uses the typed merge when other is a Region. Any other Message goes through the
             * superclass's reflective merge, which requires a matching descriptor.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Region) {
                    return mergeFrom((Region) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Proto3 merge: each non-default field of other overwrites this builder's value, and a
             * default field leaves the builder untouched. Example: a builder with id 7 keeps 7
             * when other has id 0, and takes 3 when other has id 3. Unknown fields are merged
             * rather than replaced.
             */
            public Builder mergeFrom(Region other) {
                // Reference check: merging the default instance changes nothing, so the method
                // returns early.
                if (other == Region.getDefaultInstance()) {
                    return this;
                }
                if (other.getId() != 0) {
                    setId(other.getId());
                }
                // getName decodes other's slot if needed for the empty test. The raw reference is
                // then copied, so this builder holds the same String or ByteString object.
                if (!other.getName().isEmpty()) {
                    name_ = other.name_;
                    onChanged();
                }
                if (!other.getNameF1().isEmpty()) {
                    nameF1_ = other.nameF1_;
                    onChanged();
                }
                if (!other.getNameF2().isEmpty()) {
                    nameF2_ = other.nameF2_;
                    onChanged();
                }
                if (other.getParentId() != 0) {
                    setParentId(other.getParentId());
                }
                if (other.getHasChildren() != false) {
                    setHasChildren(other.getHasChildren());
                }
                if (!other.getNameUk().isEmpty()) {
                    nameUk_ = other.nameUk_;
                    onChanged();
                }
                if (!other.getNameF1Uk().isEmpty()) {
                    nameF1Uk_ = other.nameF1Uk_;
                    onChanged();
                }
                if (!other.getNameF2Uk().isEmpty()) {
                    nameF2Uk_ = other.nameF2Uk_;
                    onChanged();
                }
                if (!other.getType().isEmpty()) {
                    type_ = other.type_;
                    onChanged();
                }
                // Merges other's unknown fields into this builder's set, keeping the fields
                // already present.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses into a temporary Region and merges it. If parsing fails, the finally block
             * still merges the fields read before the error, and then the exception propagates.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Region parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message was attached by the parsing constructor through
                    // setUnfinishedMessage.
                    parsedMessage = (Region) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the protobuf
                    // exception wraps one; otherwise it returns the protobuf exception itself to
                    // be thrown.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public int getId() {
                return id_;
            }

            /**
             * Any int is accepted. Setting 0 means the field is omitted when serialised.
             */
            public Builder setId(int value) {

                id_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets id to 0, the same encoding as never having set it.
             */
            public Builder clearId() {

                id_ = 0;
                onChanged();
                return this;
            }

            /**
             * Same lazy swap as Region.getName, with the type test written the other way round.
             */
            @Override
            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes and caches the UTF-8 bytes in the builder slot, so a later buildPartial
             * hands the ByteString over.
             */
            @Override
            public ByteString
            getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * A null value is rejected with NullPointerException before the slot changes, so the
             * slot never holds null.
             */
            public Builder setName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                name_ = value;
                onChanged();
                return this;
            }

            /**
             * Takes the default instance's value, which is "", so writeTo will omit the field.
             */
            public Builder clearName() {

                name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }

            /**
             * Bytes that are not valid UTF-8 are rejected before they are stored, so a later
             * getName decodes valid text.
             */
            public Builder setNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                name_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getNameF1() {
                Object ref = nameF1_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    nameF1_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getNameF1Bytes() {
                Object ref = nameF1_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    nameF1_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * nameF1 counterpart of setName: null is rejected and the String is stored as given.
             */
            public Builder setNameF1(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                nameF1_ = value;
                onChanged();
                return this;
            }

            public Builder clearNameF1() {

                nameF1_ = getDefaultInstance().getNameF1();
                onChanged();
                return this;
            }

            /**
             * Byte form for nameF1, with the same UTF-8 check as setNameBytes.
             */
            public Builder setNameF1Bytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                nameF1_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getNameF2() {
                Object ref = nameF2_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    nameF2_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getNameF2Bytes() {
                Object ref = nameF2_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    nameF2_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same null check for nameF2.
             */
            public Builder setNameF2(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                nameF2_ = value;
                onChanged();
                return this;
            }

            public Builder clearNameF2() {

                nameF2_ = getDefaultInstance().getNameF2();
                onChanged();
                return this;
            }

            public Builder setNameF2Bytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                nameF2_ = value;
                onChanged();
                return this;
            }

            @Override
            public int getParentId() {
                return parentId_;
            }

            /**
             * Any int is accepted; 0 is the default and is not written.
             */
            public Builder setParentId(int value) {

                parentId_ = value;
                onChanged();
                return this;
            }

            public Builder clearParentId() {

                parentId_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean getHasChildren() {
                return hasChildren_;
            }

            /**
             * Only true is written on the wire, so setHasChildren(false) and clearHasChildren
             * produce the same encoding.
             */
            public Builder setHasChildren(boolean value) {

                hasChildren_ = value;
                onChanged();
                return this;
            }

            public Builder clearHasChildren() {

                hasChildren_ = false;
                onChanged();
                return this;
            }

            @Override
            public String getNameUk() {
                Object ref = nameUk_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    nameUk_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getNameUkBytes() {
                Object ref = nameUk_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    nameUk_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * nameUk setter; null is rejected.
             */
            public Builder setNameUk(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                nameUk_ = value;
                onChanged();
                return this;
            }

            public Builder clearNameUk() {

                nameUk_ = getDefaultInstance().getNameUk();
                onChanged();
                return this;
            }

            /**
             * Byte form for nameUk, with a UTF-8 check before storing.
             */
            public Builder setNameUkBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                nameUk_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getNameF1Uk() {
                Object ref = nameF1Uk_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    nameF1Uk_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getNameF1UkBytes() {
                Object ref = nameF1Uk_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    nameF1Uk_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * nameF1Uk setter; null is rejected.
             */
            public Builder setNameF1Uk(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                nameF1Uk_ = value;
                onChanged();
                return this;
            }

            public Builder clearNameF1Uk() {

                nameF1Uk_ = getDefaultInstance().getNameF1Uk();
                onChanged();
                return this;
            }

            public Builder setNameF1UkBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                nameF1Uk_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getNameF2Uk() {
                Object ref = nameF2Uk_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    nameF2Uk_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getNameF2UkBytes() {
                Object ref = nameF2Uk_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    nameF2Uk_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * nameF2Uk setter; null is rejected.
             */
            public Builder setNameF2Uk(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                nameF2Uk_ = value;
                onChanged();
                return this;
            }

            public Builder clearNameF2Uk() {

                nameF2Uk_ = getDefaultInstance().getNameF2Uk();
                onChanged();
                return this;
            }

            public Builder setNameF2UkBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                nameF2Uk_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getType() {
                Object ref = type_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    type_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getTypeBytes() {
                Object ref = type_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    type_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * type setter; null is rejected.
             */
            public Builder setType(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                type_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets type to "", taken from the default instance.
             */
            public Builder clearType() {

                type_ = getDefaultInstance().getType();
                onChanged();
                return this;
            }

            /**
             * Byte form for type, with a UTF-8 check before storing.
             */
            public Builder setTypeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                type_ = value;
                onChanged();
                return this;
            }

            /**
             * Overridden so that the call returns Builder for chaining; the behaviour is the
             * superclass's, and the whole unknown-field set is replaced.
             */
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            /**
             * Unlike setUnknownFields, this combines the given set with the one already held.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }
        /**
         * Shared instance with every field at its default. newBuilder, toBuilder and mergeFrom
         * compare against it by reference.
         */
        public static Region getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created when Region is first initialised. The no-argument constructor only assigns
         * defaults and does not need the descriptor.
         */
        private static final Region DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new Region();
        }

        /**
         * The same PARSER instance is used by every parseFrom overload.
         */
        public static Parser<Region> parser() {
            return PARSER;
        }

        @Override
        public Parser<Region> getParserForType() {
            return PARSER;
        }

        @Override
        public Region getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
        /**
         * Stateless parser. parsePartialFrom returns the message without checking required fields;
         * the parseFrom methods inherited from AbstractParser add that check, which always passes
         * for Region.
         */
        private static final Parser<Region>
                PARSER = new AbstractParser<Region>() {
            @Override
            public Region parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // All wire decoding happens in the private parsing constructor.
                return new Region(input, extensionRegistry);
            }
        };

    }
    /**
     * Region's message descriptor and reflection table, both filled in by the second static block.
     */
    private static final Descriptors.Descriptor
        internal_static_tofu_api_graph_types_Region_descriptor;
    private static final
        GeneratedMessageV3.FieldAccessorTable
                internal_static_tofu_api_graph_types_Region_fieldAccessorTable;

    /**
     * File-level descriptor. The second static block looks up Region's descriptor through it, and
     * it is available to code that needs the schema at runtime.
     */
    public static Descriptors.FileDescriptor
        getDescriptor() {
            return descriptor;
    }
    private static Descriptors.FileDescriptor
        descriptor;
    static {
        // Serialized schema for this file, split across string literals.
        // internalBuildGeneratedFileFrom parses it into a FileDescriptor, and it must agree with
        // the field numbers and types this class reads and writes.
        String[] descriptorData = {
                "\n\030graph/types/region.proto\022\024tofu.api.gr" +
                        "aph.types\"\264\001\n\006Region\022\n\n\002id\030\001 \001(\005\022\014\n\004na" +
                        "me\030\002 \001(\t\022\017\n\007name_f1\030\003 \001(\t\022\017\n\007name_f2\030\004 " +
                        "\001(\t\022\021\n\tparent_id\030\005 \001(\005\022\024\n\014has_children" +
                        "\030\006 \001(\010\022\017\n\007name_uk\030\007 \001(\t\022\022\n\nname_f1_uk\030\010" +
                        " \001(\t\022\022\n\nname_f2_uk\030\t \001(\t\022\014\n\004type\030\n \001(\tB\r" +
                        "B\013RegionProtob\006proto3"
        };

        // No other proto files are imported, so the dependency list is empty.
        Descriptors.FileDescriptor[] dependencies = {
        };

        // Java runs static initialisers in source order, so this runs before the next block, which
        // reads descriptor.
        RegionProto.descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, dependencies);
    }

    static {
        // Region's descriptor is taken as the first message type in the file.
        internal_static_tofu_api_graph_types_Region_descriptor = RegionProto.getDescriptor().getMessageTypes().get(0);

        // These are the camel-case field stems. The table finds getX, setX, clearX and similar
        // methods by them, so they must stay in field-number order and match the method names.
        internal_static_tofu_api_graph_types_Region_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                    internal_static_tofu_api_graph_types_Region_descriptor,
                new String[]{"Id", "Name", "NameF1", "NameF2", "ParentId", "HasChildren", "NameUk", "NameF1Uk", "NameF2Uk", "Type"}
                );
    }
}
