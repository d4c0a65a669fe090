/*
 * Defines the protocol buffer message CatalogFilters. It carries an int32 total, a single
 * RegionFilter that may be absent, and five repeated lists of filter and count messages from
 * FiltersProto, together with its Builder and the file-level descriptor. Bytes reach a message
 * through PARSER, whose parsePartialFrom runs the private parsing constructor; that constructor
 * reads tags until the input ends. Messages turn back into bytes through writeTo and
 * getSerializedSize. Builder holds values either in copy-on-write lists or in field builders it
 * creates when needed, and buildPartial hands that state to a new immutable message. The outer
 * static initializer must build the descriptor and field accessor table before reflection or
 * getDescriptor is used, and DEFAULT_INSTANCE is the shared empty message that newBuilder and
 * getDefaultInstance start from.
 */
package tofu.api.graph.query;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as a container for static state: the file descriptor, the CatalogFilters descriptor and its
 * accessor table. All three are set once in the static initializer at the end, and the nested
 * message and builder read them through getDescriptor and internalGetFieldAccessorTable.
 */
public final class CatalogFiltersProto {

    /**
     * Private and empty because the class only carries static members; no code path creates an
     * instance.
     */
    private CatalogFiltersProto() {
    }

    /**
     * Accepts the full ExtensionRegistry and forwards it, cast up to its lite base type, to the
     * overload below, so both registry kinds end in the same method.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Registers nothing: the body is empty, so passing any registry leaves it unchanged, and
     * callers can invoke it the same way as for files that do declare extensions.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
    /**
     * Read-only contract shared by the immutable CatalogFilters and its Builder, so code that only
     * reads the fields can accept either; the builder's implementation reports its current, not
     * yet built, state.
     */
    public interface CatalogFiltersOrBuilder extends

        com.google.protobuf.MessageOrBuilder {
        /**
         * <code>int32 total = 1;</code>
         * @return The total.
         */
        int getTotal();

        /**
         * Each repeated field exposes five readers: the whole list, one element by index, the
         * element count, and the same list and indexed views typed as OrBuilder. The OrBuilder
         * views let a builder return live sub-builders instead of built messages.
         */
        List<tofu.api.graph.types.FiltersProto.RangeFilter>
        getRangeFiltersList();

        tofu.api.graph.types.FiltersProto.RangeFilter getRangeFilters(int index);

        int getRangeFiltersCount();

        List<? extends tofu.api.graph.types.FiltersProto.RangeFilterOrBuilder>
        getRangeFiltersOrBuilderList();

        tofu.api.graph.types.FiltersProto.RangeFilterOrBuilder
        getRangeFiltersOrBuilder(int index);

        List<tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter>
        getGroupedSingleValueSelectFiltersList();

        tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter
        getGroupedSingleValueSelectFilters(int index);

        int getGroupedSingleValueSelectFiltersCount();

        List<? extends tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilterOrBuilder>
        getGroupedSingleValueSelectFiltersOrBuilderList();

        tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilterOrBuilder
        getGroupedSingleValueSelectFiltersOrBuilder(int index);

        List<tofu.api.graph.types.FiltersProto.SelectFilter>
        getSelectFiltersList();

        tofu.api.graph.types.FiltersProto.SelectFilter getSelectFilters(int index);

        int getSelectFiltersCount();

        List<? extends tofu.api.graph.types.FiltersProto.SelectFilterOrBuilder>
        getSelectFiltersOrBuilderList();

        tofu.api.graph.types.FiltersProto.SelectFilterOrBuilder
        getSelectFiltersOrBuilder(int index);

        /**
         * Presence check for the single region filter. It is the only field here whose absence can
         * be told apart from its default, because the getter below returns a default instance
         * rather than null when the field is unset.
         */
        boolean hasRegionFilter();

        tofu.api.graph.types.FiltersProto.RegionFilter getRegionFilter();

        tofu.api.graph.types.FiltersProto.RegionFilterOrBuilder
        getRegionFilterOrBuilder();

        List<tofu.api.graph.types.FiltersProto.CategoryProductCount>
        getCategoryProductsCountList();

        tofu.api.graph.types.FiltersProto.CategoryProductCount
        getCategoryProductsCount(int index);

        /**
         * Returns the number of CategoryProductCount elements in the list, not any count value
         * stored inside them.
         */
        int getCategoryProductsCountCount();

        List<? extends tofu.api.graph.types.FiltersProto.CategoryProductCountOrBuilder>
        getCategoryProductsCountOrBuilderList();

        tofu.api.graph.types.FiltersProto.CategoryProductCountOrBuilder
        getCategoryProductsCountOrBuilder(int index);

        List<tofu.api.graph.types.FiltersProto.SingleValueSelectFilter>
        getSingleValueSelectFiltersList();

        tofu.api.graph.types.FiltersProto.SingleValueSelectFilter
        getSingleValueSelectFilters(int index);

        int getSingleValueSelectFiltersCount();

        List<? extends tofu.api.graph.types.FiltersProto.SingleValueSelectFilterOrBuilder>
        getSingleValueSelectFiltersOrBuilderList();

        tofu.api.graph.types.FiltersProto.SingleValueSelectFilterOrBuilder
        getSingleValueSelectFiltersOrBuilder(int index);
    }

    /**
     * Protobuf type {@code tofu.api.graph.query.CatalogFilters}
     */
    public static final class CatalogFilters extends
            com.google.protobuf.GeneratedMessageV3 implements
            CatalogFiltersOrBuilder {
        /**
         * The message class is immutable once constructed: its fields are assigned only in the
         * constructors and in Builder.buildPartial, and every list it holds is unmodifiable.
         * serialVersionUID is pinned at 0 for Java serialization of the message object.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Used by Builder.buildPartial; the superclass constructor takes the builder's unknown
         * fields, and buildPartial then copies each declared field into the new instance.
         */
        private CatalogFilters(
                com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Empty message: each repeated field starts as the shared immutable empty list, while
         * total_ stays 0 and regionFilter_ stays null by Java defaults. DEFAULT_INSTANCE,
         * newInstance and the parsing constructor (through this()) all start here, so no list
         * field of a message is ever null.
         */
        private CatalogFilters() {
            rangeFilters_ = Collections.emptyList();
            groupedSingleValueSelectFilters_ = Collections.emptyList();
            selectFilters_ = Collections.emptyList();
            categoryProductsCount_ = Collections.emptyList();
            singleValueSelectFilters_ = Collections.emptyList();
        }

        /**
         * Lets the protobuf runtime create a blank instance reflectively; it returns a new object
         * equal to the default instance rather than DEFAULT_INSTANCE itself.
         */
        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new CatalogFilters();
        }

        /**
         * Returns the unknown fields kept from parsing or taken from the builder. writeTo re-emits
         * them and equals and hashCode include them, so unrecognized data survives a
         * parse-and-write round trip.
         */
        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor behind PARSER.parsePartialFrom. It reads one tag at a time,
         * dispatches on it and fills the fields directly. On every exit, normal or exceptional, it
         * freezes the lists and unknown fields, so even a partial message handed back inside an
         * exception is immutable.
         */
        private CatalogFilters(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any byte is read, since every nested readMessage
            // call below passes it on.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Collects fields whose tags this message does not know; the finally block builds them
            // into this.unknownFields.
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            // One bit per repeated field, recording whether that list has already been replaced by
            // a fresh ArrayList during this parse: 0x01 range filters, 0x02 grouped single value
            // select filters, 0x04 select filters, 0x08 category product counts, 0x10 single value
            // select filters. The region filter needs no bit because it is a single reference.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and wire type as (number << 3) | type, and
                    // readTag returns 0 at end of input. For example, field 2 sent
                    // length-delimited (type 2) arrives as 2 * 8 + 2 = 18, which is the second
                    // case below.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the input is exhausted, which is the normal way the loop
                        // ends.
                        case 0:
                            done = true;
                            break;
                        // Field 1 as a varint: 1 * 8 + 0 = 8. If the tag appears again, each read
                        // overwrites total_, so the last value on the wire wins.
                        case 8: {

                            total_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            // On the first element the shared empty list is swapped for a new
                            // ArrayList and the bit is set. Later elements skip this step and
                            // append, so elements keep their wire order and duplicates are all
                            // kept.
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                rangeFilters_ = new ArrayList<tofu.api.graph.types.FiltersProto.RangeFilter>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage reads the length prefix, then parses exactly that many
                            // bytes as a RangeFilter with the same registry; a malformed nested
                            // message throws and aborts the whole parse.
                            rangeFilters_.add(
                                    input.readMessage(tofu.api.graph.types.FiltersProto.RangeFilter.parser(), extensionRegistry));
                            break;
                        }
                        // Field 3, length-delimited: 3 * 8 + 2 = 26. Grouped single value select
                        // filters accumulate exactly like the range filters above, using bit 0x02.
                        case 26: {
                            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                                groupedSingleValueSelectFilters_ = new ArrayList<tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            groupedSingleValueSelectFilters_.add(
                                    input.readMessage(tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter.parser(), extensionRegistry));
                            break;
                        }
                        // Field 4: 4 * 8 + 2 = 34; select filters, bit 0x04, same append-in-order
                        // rule.
                        case 34: {
                            if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                                selectFilters_ = new ArrayList<tofu.api.graph.types.FiltersProto.SelectFilter>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            selectFilters_.add(
                                    input.readMessage(tofu.api.graph.types.FiltersProto.SelectFilter.parser(), extensionRegistry));
                            break;
                        }
                        // Field 5: 5 * 8 + 2 = 42. The region filter is a single message, so a
                        // second occurrence does not replace the first. Instead the earlier value
                        // is turned into a builder and the newly read message is merged into it.
                        case 42: {
                            tofu.api.graph.types.FiltersProto.RegionFilter.Builder subBuilder = null;
                            if (regionFilter_ != null) {
                                subBuilder = regionFilter_.toBuilder();
                            }
                            // The freshly parsed message is stored first; when an earlier value
                            // existed, the lines after merge it into that value's builder and
                            // store the combined result instead.
                            regionFilter_ = input.readMessage(tofu.api.graph.types.FiltersProto.RegionFilter.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(regionFilter_);
                                // buildPartial rather than build, so the merge adds no
                                // initialization check in the middle of parsing.
                                regionFilter_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Field 6: 6 * 8 + 2 = 50; category product counts, bit 0x08.
                        case 50: {
                            if (!((mutable_bitField0_ & 0x00000008) != 0)) {
                                categoryProductsCount_ = new ArrayList<tofu.api.graph.types.FiltersProto.CategoryProductCount>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            categoryProductsCount_.add(
                                    input.readMessage(tofu.api.graph.types.FiltersProto.CategoryProductCount.parser(), extensionRegistry));
                            break;
                        }
                        // Field 7: 7 * 8 + 2 = 58; single value select filters, bit 0x10.
                        case 58: {
                            if (!((mutable_bitField0_ & 0x00000010) != 0)) {
                                singleValueSelectFilters_ = new ArrayList<tofu.api.graph.types.FiltersProto.SingleValueSelectFilter>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            singleValueSelectFilters_.add(
                                    input.readMessage(tofu.api.graph.types.FiltersProto.SingleValueSelectFilter.parser(), extensionRegistry));
                            break;
                        }
                        // Any other tag goes to parseUnknownField, which stores the field in
                        // unknownFields; this includes a known field number sent with another wire
                        // type, for instance field 1 as tag 10. It returns false when the tag ends
                        // a group, and that stops the loop.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches this partially filled message to the exception, so callers such as
                // Builder.mergeFrom can keep the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are wrapped in InvalidProtocolBufferException with the same
                // partial message attached, so parsing reports a single exception type.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike. Only lists whose bit is set were replaced by
                // an ArrayList and need wrapping; the others still hold the immutable empty list
                // from the no-arg constructor.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    rangeFilters_ = Collections.unmodifiableList(rangeFilters_);
                }
                if (((mutable_bitField0_ & 0x00000002) != 0)) {
                    groupedSingleValueSelectFilters_ = Collections.unmodifiableList(groupedSingleValueSelectFilters_);
                }
                if (((mutable_bitField0_ & 0x00000004) != 0)) {
                    selectFilters_ = Collections.unmodifiableList(selectFilters_);
                }
                if (((mutable_bitField0_ & 0x00000008) != 0)) {
                    categoryProductsCount_ = Collections.unmodifiableList(categoryProductsCount_);
                }
                if (((mutable_bitField0_ & 0x00000010) != 0)) {
                    singleValueSelectFilters_ = Collections.unmodifiableList(singleValueSelectFilters_);
                }
                // Unknown fields are built after the lists are frozen, so every exit leaves the
                // message with all its fields assigned.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        /**
         * Returns the message descriptor that the outer class looked up in its static initializer;
         * referencing it triggers that initializer if it has not run yet.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return tofu.api.graph.query.CatalogFiltersProto.internal_static_tofu_api_graph_query_CatalogFilters_descriptor;
        }

        /**
         * Gives the reflection machinery the accessor table, bound to this class and Builder on
         * first use. The names passed to the table's constructor decide which getters and setters
         * it looks for.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return tofu.api.graph.query.CatalogFiltersProto.internal_static_tofu_api_graph_query_CatalogFilters_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CatalogFilters.class, Builder.class);
        }

        /**
         * Field number constants; hashCode mixes them in, and each equals the number that the
         * parser and the writer use, for example 1 here gives tag 8.
         */
        public static final int TOTAL_FIELD_NUMBER = 1;
        /**
         * Zero is both the default and the value that writeTo skips, so a message with total 0 and
         * one that never set it serialize identically.
         */
        private int total_;
        /**
         * <code>int32 total = 1;</code>
         * @return The total.
         */
        @Override
        public int getTotal() {
            return total_;
        }

        /**
         * Field 2. In any message this list is unmodifiable: either the shared empty list, a list
         * frozen by the parser, or one frozen by buildPartial.
         */
        public static final int RANGE_FILTERS_FIELD_NUMBER = 2;
        private List<tofu.api.graph.types.FiltersProto.RangeFilter> rangeFilters_;
        /**
         * <code>repeated .tofu.api.graph.types.RangeFilter range_filters = 2;</code>
         */
        @Override
        public List<tofu.api.graph.types.FiltersProto.RangeFilter> getRangeFiltersList() {
            // Returns the stored list itself without copying; because it is unmodifiable, callers
            // cannot alter the message through it.
            return rangeFilters_;
        }
        /**
         * <code>repeated .tofu.api.graph.types.RangeFilter range_filters = 2;</code>
         */
        @Override
        public List<? extends tofu.api.graph.types.FiltersProto.RangeFilterOrBuilder>
        getRangeFiltersOrBuilderList() {
            // Same list object under the OrBuilder type; every element is a built RangeFilter,
            // which the return type shows also serves as its own OrBuilder.
            return rangeFilters_;
        }
        /**
         * <code>repeated .tofu.api.graph.types.RangeFilter range_filters = 2;</code>
         */
        @Override
        public int getRangeFiltersCount() {
            // Number of field-2 records that were parsed or built in; 0 when the field never
            // appeared.
            return rangeFilters_.size();
        }
        /**
         * <code>repeated .tofu.api.graph.types.RangeFilter range_filters = 2;</code>
         */
        @Override
        public tofu.api.graph.types.FiltersProto.RangeFilter getRangeFilters(int index) {
            // The index must be in 0..count-1; anything else throws IndexOutOfBoundsException from
            // the list.
            return rangeFilters_.get(index);
        }
        /**
         * <code>repeated .tofu.api.graph.types.RangeFilter range_filters = 2;</code>
         */
        @Override
        public tofu.api.graph.types.FiltersProto.RangeFilterOrBuilder getRangeFiltersOrBuilder(
                int index) {
            return rangeFilters_.get(index);
        }

        /**
         * Field 3, under the same storage rules as the range filters: unmodifiable, never null,
         * and in wire order.
         */
        public static final int GROUPED_SINGLE_VALUE_SELECT_FILTERS_FIELD_NUMBER = 3;
        private List<tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter> groupedSingleValueSelectFilters_;
        /**
         * <code>repeated .tofu.api.graph.types.GroupedSingleValueSelectFilter grouped_single_value_select_filters = 3;</code>
         */
        @Override
        public List<tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter> getGroupedSingleValueSelectFiltersList() {
            return groupedSingleValueSelectFilters_;
        }
        /**
         * <code>repeated .tofu.api.graph.types.GroupedSingleValueSelectFilter grouped_single_value_select_filters = 3;</code>
         */
        @Override
        public List<? extends tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilterOrBuilder>
        getGroupedSingleValueSelectFiltersOrBuilderList() {
            return groupedSingleValueSelectFilters_;
        }
        /**
         * <code>repeated .tofu.api.graph.types.GroupedSingleValueSelectFilter grouped_single_value_select_filters = 3;</code>
         */
        @Override
        public int getGroupedSingleValueSelectFiltersCount() {
            // Element count of the grouped list; hashCode uses it to decide whether the field is
            // mixed in at all.
            return groupedSingleValueSelectFilters_.size();
        }
        /**
         * <code>repeated .tofu.api.graph.types.GroupedSingleValueSelectFilter grouped_single_value_select_filters = 3;</code>
         */
        @Override
        public tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter getGroupedSingleValueSelectFilters(int index) {
            return groupedSingleValueSelectFilters_.get(index);
        }
        /**
         * <code>repeated .tofu.api.graph.types.GroupedSingleValueSelectFilter grouped_single_value_select_filters = 3;</code>
         */
        @Override
        public tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilterOrBuilder getGroupedSingleValueSelectFiltersOrBuilder(
                int index) {
            return groupedSingleValueSelectFilters_.get(index);
        }

        /**
         * Field 4, stored like the other repeated fields.
         */
        public static final int SELECT_FILTERS_FIELD_NUMBER = 4;
        private List<tofu.api.graph.types.FiltersProto.SelectFilter> selectFilters_;
        /**
         * <code>repeated .tofu.api.graph.types.SelectFilter select_filters = 4;</code>
         */
        @Override
        public List<tofu.api.graph.types.FiltersProto.SelectFilter> getSelectFiltersList() {
            return selectFilters_;
        }
        /**
         * <code>repeated .tofu.api.graph.types.SelectFilter select_filters = 4;</code>
         */
        @Override
        public List<? extends tofu.api.graph.types.FiltersProto.SelectFilterOrBuilder>
        getSelectFiltersOrBuilderList() {
            return selectFilters_;
        }
        /**
         * <code>repeated .tofu.api.graph.types.SelectFilter select_filters = 4;</code>
         */
        @Override
        public int getSelectFiltersCount() {
            // Element count of the select filter list, 0 when absent.
            return selectFilters_.size();
        }
        /**
         * <code>repeated .tofu.api.graph.types.SelectFilter select_filters = 4;</code>
         */
        @Override
        public tofu.api.graph.types.FiltersProto.SelectFilter getSelectFilters(int index) {
            return selectFilters_.get(index);
        }
        /**
         * <code>repeated .tofu.api.graph.types.SelectFilter select_filters = 4;</code>
         */
        @Override
        public tofu.api.graph.types.FiltersProto.SelectFilterOrBuilder getSelectFiltersOrBuilder(
                int index) {
            return selectFilters_.get(index);
        }

        /**
         * Field 5 is the only singular message field; null here means absent, which is why it
         * needs no bit in the parser or the builder.
         */
        public static final int REGION_FILTER_FIELD_NUMBER = 5;
        private tofu.api.graph.types.FiltersProto.RegionFilter regionFilter_;
        /**
         * <code>.tofu.api.graph.types.RegionFilter region_filter = 5;</code>
         * @return Whether the regionFilter field is set.
         */
        @Override
        public boolean hasRegionFilter() {
            // True only when a region filter was parsed or set; a RegionFilter that is set but
            // holds only defaults still counts as present.
            return regionFilter_ != null;
        }
        /**
         * <code>.tofu.api.graph.types.RegionFilter region_filter = 5;</code>
         * @return The regionFilter.
         */
        @Override
        public tofu.api.graph.types.FiltersProto.RegionFilter getRegionFilter() {
            // Never returns null: an absent field reads as the RegionFilter default instance, so
            // callers that need to tell the two apart must ask hasRegionFilter first.
            return regionFilter_ == null ? tofu.api.graph.types.FiltersProto.RegionFilter.getDefaultInstance() : regionFilter_;
        }
        /**
         * <code>.tofu.api.graph.types.RegionFilter region_filter = 5;</code>
         */
        @Override
        public tofu.api.graph.types.FiltersProto.RegionFilterOrBuilder getRegionFilterOrBuilder() {
            // Returns the same object as getRegionFilter, since a built message has no sub-builder
            // to expose.
            return getRegionFilter();
        }

        /**
         * Field 6; getCategoryProductsCountCount below returns this list's size.
         */
        public static final int CATEGORY_PRODUCTS_COUNT_FIELD_NUMBER = 6;
        private List<tofu.api.graph.types.FiltersProto.CategoryProductCount> categoryProductsCount_;
        /**
         * <code>repeated .tofu.api.graph.types.CategoryProductCount category_products_count = 6;</code>
         */
        @Override
        public List<tofu.api.graph.types.FiltersProto.CategoryProductCount> getCategoryProductsCountList() {
            return categoryProductsCount_;
        }
        /**
         * <code>repeated .tofu.api.graph.types.CategoryProductCount category_products_count = 6;</code>
         */
        @Override
        public List<? extends tofu.api.graph.types.FiltersProto.CategoryProductCountOrBuilder>
        getCategoryProductsCountOrBuilderList() {
            return categoryProductsCount_;
        }
        /**
         * <code>repeated .tofu.api.graph.types.CategoryProductCount category_products_count = 6;</code>
         */
        @Override
        public int getCategoryProductsCountCount() {
            return categoryProductsCount_.size();
        }
        /**
         * <code>repeated .tofu.api.graph.types.CategoryProductCount category_products_count = 6;</code>
         */
        @Override
        public tofu.api.graph.types.FiltersProto.CategoryProductCount getCategoryProductsCount(int index) {
            return categoryProductsCount_.get(index);
        }
        /**
         * <code>repeated .tofu.api.graph.types.CategoryProductCount category_products_count = 6;</code>
         */
        @Override
        public tofu.api.graph.types.FiltersProto.CategoryProductCountOrBuilder getCategoryProductsCountOrBuilder(
                int index) {
            return categoryProductsCount_.get(index);
        }

        /**
         * Field 7, the last declared field and the last one writeTo emits before unknown fields.
         */
        public static final int SINGLE_VALUE_SELECT_FILTERS_FIELD_NUMBER = 7;
        private List<tofu.api.graph.types.FiltersProto.SingleValueSelectFilter> singleValueSelectFilters_;
        /**
         * <code>repeated .tofu.api.graph.types.SingleValueSelectFilter single_value_select_filters = 7;</code>
         */
        @Override
        public List<tofu.api.graph.types.FiltersProto.SingleValueSelectFilter> getSingleValueSelectFiltersList() {
            return singleValueSelectFilters_;
        }
        /**
         * <code>repeated .tofu.api.graph.types.SingleValueSelectFilter single_value_select_filters = 7;</code>
         */
        @Override
        public List<? extends tofu.api.graph.types.FiltersProto.SingleValueSelectFilterOrBuilder>
        getSingleValueSelectFiltersOrBuilderList() {
            return singleValueSelectFilters_;
        }
        /**
         * <code>repeated .tofu.api.graph.types.SingleValueSelectFilter single_value_select_filters = 7;</code>
         */
        @Override
        public int getSingleValueSelectFiltersCount() {
            return singleValueSelectFilters_.size();
        }
        /**
         * <code>repeated .tofu.api.graph.types.SingleValueSelectFilter single_value_select_filters = 7;</code>
         */
        @Override
        public tofu.api.graph.types.FiltersProto.SingleValueSelectFilter getSingleValueSelectFilters(int index) {
            return singleValueSelectFilters_.get(index);
        }
        /**
         * <code>repeated .tofu.api.graph.types.SingleValueSelectFilter single_value_select_filters = 7;</code>
         */
        @Override
        public tofu.api.graph.types.FiltersProto.SingleValueSelectFilterOrBuilder getSingleValueSelectFiltersOrBuilder(
                int index) {
            return singleValueSelectFilters_.get(index);
        }

        /**
         * Cache of the initialization check: -1 means not yet computed, 1 means initialized, 0
         * means not initialized. Within this class only 1 is ever stored, because there are no
         * required fields to check.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // Nothing to verify, so the first call records success and later calls return from the
            // cache above.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in ascending field-number order and unknown fields last. For total 3 and
         * one range filter whose body is 4 bytes, the output starts 0x08 0x03 for field 1, then
         * 0x12 0x04 followed by the 4 body bytes for field 2.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Under proto3 rules a zero scalar is not written, so a reader sees it as absent and
            // falls back to 0.
            if (total_ != 0) {
                output.writeInt32(1, total_);
            }
            // Each element is written as its own tagged, length-prefixed record, so a list of
            // three elements yields three field-2 records.
            for (int i = 0; i < rangeFilters_.size(); i++) {
                output.writeMessage(2, rangeFilters_.get(i));
            }
            for (int i = 0; i < groupedSingleValueSelectFilters_.size(); i++) {
                output.writeMessage(3, groupedSingleValueSelectFilters_.get(i));
            }
            for (int i = 0; i < selectFilters_.size(); i++) {
                output.writeMessage(4, selectFilters_.get(i));
            }
            // Written only when present; at this point getRegionFilter returns the stored,
            // non-null value.
            if (regionFilter_ != null) {
                output.writeMessage(5, getRegionFilter());
            }
            for (int i = 0; i < categoryProductsCount_.size(); i++) {
                output.writeMessage(6, categoryProductsCount_.get(i));
            }
            for (int i = 0; i < singleValueSelectFilters_.size(); i++) {
                output.writeMessage(7, singleValueSelectFilters_.get(i));
            }
            // Unknown fields go out last and unchanged, so data this message does not recognize is
            // passed through.
            unknownFields.writeTo(output);
        }

        /**
         * Computes the exact byte count that writeTo will produce and caches it in memoizedSize,
         * where -1 means not yet computed. The cache never needs clearing because the message
         * cannot change.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Same zero rule as writeTo, so the size matches the bytes. For total 5 the cost is
            // one tag byte plus one varint byte, 2 in all; a negative total is sign-extended to
            // ten varint bytes, making 11.
            if (total_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, total_);
            }
            // computeMessageSize counts the tag, the length varint and the body, so a range filter
            // with a 4-byte body adds 1 + 1 + 4 = 6.
            for (int i = 0; i < rangeFilters_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, rangeFilters_.get(i));
            }
            for (int i = 0; i < groupedSingleValueSelectFilters_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, groupedSingleValueSelectFilters_.get(i));
            }
            for (int i = 0; i < selectFilters_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, selectFilters_.get(i));
            }
            // Mirrors the presence check in writeTo, so an absent region filter adds nothing.
            if (regionFilter_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(5, getRegionFilter());
            }
            for (int i = 0; i < categoryProductsCount_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(6, categoryProductsCount_.get(i));
            }
            for (int i = 0; i < singleValueSelectFilters_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(7, singleValueSelectFilters_.get(i));
            }
            // Unknown fields are counted last, matching what writeTo appends.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Value equality over every field and the unknown fields, checked in declaration order and
         * returning at the first difference.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects of any other type are handed to the superclass comparison rather than
            // answered false here.
            if (!(obj instanceof CatalogFilters)) {
                return super.equals(obj);
            }
            CatalogFilters other = (CatalogFilters) obj;

            if (getTotal()
                    != other.getTotal()) {
                return false;
            }
            // List equality goes element by element and depends on order, so [a, b] and [b, a]
            // differ even though they hold the same filters.
            if (!getRangeFiltersList()
                    .equals(other.getRangeFiltersList())) {
                return false;
            }
            if (!getGroupedSingleValueSelectFiltersList()
                    .equals(other.getGroupedSingleValueSelectFiltersList())) {
                return false;
            }
            if (!getSelectFiltersList()
                    .equals(other.getSelectFiltersList())) {
                return false;
            }
            // Presence is compared before content. An absent region filter and an explicitly set
            // default RegionFilter are therefore unequal, even though getRegionFilter returns
            // equal values for both.
            if (hasRegionFilter() != other.hasRegionFilter()) {
                return false;
            }
            if (hasRegionFilter()) {
                if (!getRegionFilter()
                        .equals(other.getRegionFilter())) {
                    return false;
                }
            }
            if (!getCategoryProductsCountList()
                    .equals(other.getCategoryProductsCountList())) {
                return false;
            }
            if (!getSingleValueSelectFiltersList()
                    .equals(other.getSingleValueSelectFiltersList())) {
                return false;
            }
            // Unknown fields take part, so two messages with equal known fields but different
            // unrecognized data are unequal.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Caches the hash in memoizedHashCode, where 0 means not yet computed. The mixing follows
         * the same fields and presence rules as equals, so equal messages hash alike.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Starts from the descriptor's hash, then for each included field mixes in its number
            // with factor 37 and its value with factor 53.
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + TOTAL_FIELD_NUMBER;
            // total is mixed in even when it is 0, while the lists are mixed in only when
            // non-empty and the region filter only when present.
            hash = (53 * hash) + getTotal();
            if (getRangeFiltersCount() > 0) {
                hash = (37 * hash) + RANGE_FILTERS_FIELD_NUMBER;
                hash = (53 * hash) + getRangeFiltersList().hashCode();
            }
            if (getGroupedSingleValueSelectFiltersCount() > 0) {
                hash = (37 * hash) + GROUPED_SINGLE_VALUE_SELECT_FILTERS_FIELD_NUMBER;
                hash = (53 * hash) + getGroupedSingleValueSelectFiltersList().hashCode();
            }
            if (getSelectFiltersCount() > 0) {
                hash = (37 * hash) + SELECT_FILTERS_FIELD_NUMBER;
                hash = (53 * hash) + getSelectFiltersList().hashCode();
            }
            if (hasRegionFilter()) {
                hash = (37 * hash) + REGION_FILTER_FIELD_NUMBER;
                hash = (53 * hash) + getRegionFilter().hashCode();
            }
            if (getCategoryProductsCountCount() > 0) {
                hash = (37 * hash) + CATEGORY_PRODUCTS_COUNT_FIELD_NUMBER;
                hash = (53 * hash) + getCategoryProductsCountList().hashCode();
            }
            if (getSingleValueSelectFiltersCount() > 0) {
                hash = (37 * hash) + SINGLE_VALUE_SELECT_FILTERS_FIELD_NUMBER;
                hash = (53 * hash) + getSingleValueSelectFiltersList().hashCode();
            }
            // Unknown fields go in last with factor 29, matching their role in equals.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * All parseFrom and parseDelimitedFrom overloads route through PARSER, whose
         * parsePartialFrom is the private parsing constructor; the registry variants pass the
         * registry down to nested message reads.
         */
        public static CatalogFilters parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static CatalogFilters parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static CatalogFilters parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static CatalogFilters parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Byte-array form: the whole array is read as one CatalogFilters.
         */
        public static CatalogFilters parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static CatalogFilters parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * The stream variants use parseWithIOException, so an IOException raised by the stream
         * itself reaches the caller as an IOException rather than only as a parse error.
         */
        public static CatalogFilters parseFrom(java.io.InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static CatalogFilters parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then only that many bytes, so several messages
         * can be read one after another from the same stream; at end of stream it yields null
         * rather than a message.
         */
        public static CatalogFilters parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static CatalogFilters parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * The caller positions the CodedInputStream; parsing consumes tags until the stream
         * reports end of input or its current limit.
         */
        public static CatalogFilters parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static CatalogFilters parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Creates a fresh empty builder, the same as newBuilder().
         */
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // The default instance's toBuilder takes the shortcut below and returns a blank
            // Builder without merging.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(CatalogFilters prototype) {
            // Starts blank and merges the prototype, so the new builder holds every set field;
            // later builder changes do not affect the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * Skips the merge for DEFAULT_INSTANCE since there is nothing to copy. Any other message
         * is merged into a new builder, which shares its immutable lists until the builder first
         * writes to one.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Builder attached to a parent builder, for editing this message inside an enclosing
         * message's builder; changes are then reported to that parent.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code tofu.api.graph.query.CatalogFilters}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:tofu.api.graph.query.CatalogFilters)
                CatalogFiltersOrBuilder {
            /**
             * Builder is the mutable counterpart of CatalogFilters. Each repeated field lives
             * either in a plain list guarded by a bit in bitField0_ or, once a sub-builder
             * accessor runs, in a RepeatedFieldBuilderV3, never both at once. The region filter
             * likewise lives in regionFilter_ or in regionFilterBuilder_. build and buildPartial
             * copy that state into a new message.
             */
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return tofu.api.graph.query.CatalogFiltersProto.internal_static_tofu_api_graph_query_CatalogFilters_descriptor;
            }

            /**
             * Same table as the message uses, so reflective setters work on the builder too.
             */
            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return tofu.api.graph.query.CatalogFiltersProto.internal_static_tofu_api_graph_query_CatalogFilters_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                CatalogFilters.class, Builder.class);
            }

            // Construct using tofu.api.graph.query.CatalogFiltersProto.CatalogFilters.newBuilder()
            private Builder() {
                // Reached through newBuilder, toBuilder and newBuilderForType.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // The parent given here receives change notifications from onChanged.
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When the runtime flag alwaysUseFieldBuilders is on, all five repeated fields switch
             * to field-builder mode immediately rather than on first sub-builder access. The
             * region filter's field builder is still created only on demand.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getRangeFiltersFieldBuilder();
                    getGroupedSingleValueSelectFiltersFieldBuilder();
                    getSelectFiltersFieldBuilder();
                    getCategoryProductsCountFieldBuilder();
                    getSingleValueSelectFiltersFieldBuilder();
                }
            }
            /**
             * Resets every field to its default. A list in plain mode is replaced by the empty
             * list and its ownership bit cleared; a list in field-builder mode is emptied but
             * keeps its field builder.
             */
            @Override
            public Builder clear() {
                // The superclass clear also resets the builder's unknown fields.
                super.clear();
                total_ = 0;

                if (rangeFiltersBuilder_ == null) {
                    rangeFilters_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    rangeFiltersBuilder_.clear();
                }
                if (groupedSingleValueSelectFiltersBuilder_ == null) {
                    groupedSingleValueSelectFilters_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    groupedSingleValueSelectFiltersBuilder_.clear();
                }
                if (selectFiltersBuilder_ == null) {
                    selectFilters_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    selectFiltersBuilder_.clear();
                }
                // Both branches null the stored value. The else branch also discards the field
                // builder, so hasRegionFilter becomes false and a later getRegionFilterBuilder
                // starts again from the default instance.
                if (regionFilterBuilder_ == null) {
                    regionFilter_ = null;
                } else {
                    regionFilter_ = null;
                    regionFilterBuilder_ = null;
                }
                if (categoryProductsCountBuilder_ == null) {
                    categoryProductsCount_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    categoryProductsCountBuilder_.clear();
                }
                if (singleValueSelectFiltersBuilder_ == null) {
                    singleValueSelectFilters_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000010);
                } else {
                    singleValueSelectFiltersBuilder_.clear();
                }
                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return tofu.api.graph.query.CatalogFiltersProto.internal_static_tofu_api_graph_query_CatalogFilters_descriptor;
            }

            /**
             * Returns the shared empty message that this builder's blank state corresponds to.
             */
            @Override
            public CatalogFilters getDefaultInstanceForType() {
                return CatalogFilters.getDefaultInstance();
            }

            /**
             * buildPartial plus the initialization check; with this message's isInitialized, which
             * only ever records success, the check passes for any field values.
             */
            @Override
            public CatalogFilters build() {
                CatalogFilters result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Creates the message from the current state without an initialization check.
             * Plain-mode lists are wrapped unmodifiable and handed over as is, and their ownership
             * bits cleared. The message and builder then share each list until the builder next
             * writes to it, at which point the matching ensure...IsMutable copies it first.
             */
            @Override
            public CatalogFilters buildPartial() {
                CatalogFilters result = new CatalogFilters(this);
                result.total_ = total_;
                // Example: after two addRangeFilters calls the builder owns an ArrayList of 2 with
                // bit 0x01 set. Here it is wrapped, passed to the message and bit 0x01 cleared, so
                // a third add copies the 2 elements into a new list and the built message keeps
                // exactly 2.
                if (rangeFiltersBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) != 0)) {
                        rangeFilters_ = Collections.unmodifiableList(rangeFilters_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.rangeFilters_ = rangeFilters_;
                } else {
                    // In field-builder mode the field builder produces the list, building each
                    // element sub-builder it holds.
                    result.rangeFilters_ = rangeFiltersBuilder_.build();
                }
                if (groupedSingleValueSelectFiltersBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) != 0)) {
                        groupedSingleValueSelectFilters_ = Collections.unmodifiableList(groupedSingleValueSelectFilters_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.groupedSingleValueSelectFilters_ = groupedSingleValueSelectFilters_;
                } else {
                    result.groupedSingleValueSelectFilters_ = groupedSingleValueSelectFiltersBuilder_.build();
                }
                if (selectFiltersBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) != 0)) {
                        selectFilters_ = Collections.unmodifiableList(selectFilters_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.selectFilters_ = selectFilters_;
                } else {
                    result.selectFilters_ = selectFiltersBuilder_.build();
                }
                // The region filter is shared directly, since messages are immutable, or built
                // from its sub-builder in field-builder mode.
                if (regionFilterBuilder_ == null) {
                    result.regionFilter_ = regionFilter_;
                } else {
                    result.regionFilter_ = regionFilterBuilder_.build();
                }
                if (categoryProductsCountBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) != 0)) {
                        categoryProductsCount_ = Collections.unmodifiableList(categoryProductsCount_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.categoryProductsCount_ = categoryProductsCount_;
                } else {
                    result.categoryProductsCount_ = categoryProductsCountBuilder_.build();
                }
                if (singleValueSelectFiltersBuilder_ == null) {
                    if (((bitField0_ & 0x00000010) != 0)) {
                        singleValueSelectFilters_ = Collections.unmodifiableList(singleValueSelectFilters_);
                        bitField0_ = (bitField0_ & ~0x00000010);
                    }
                    result.singleValueSelectFilters_ = singleValueSelectFilters_;
                } else {
                    result.singleValueSelectFilters_ = singleValueSelectFiltersBuilder_.build();
                }
                // Tells the runtime that a message has been built from this state, just before
                // returning it.
                onBuilt();
                return result;
            }

            /**
             * This override and the reflective setField, clearField, clearOneof, setRepeatedField
             * and addRepeatedField overrides below only call the superclass; their effect is to
             * narrow the return type to Builder for chaining.
             */
            @Override
            public Builder clone() {
                return super.clone();
            }
            @Override
            public Builder setField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }
            @Override
            public Builder clearField(
                    com.google.protobuf.Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            @Override
            public Builder clearOneof(
                    com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            @Override
            public Builder setRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            @Override
            public Builder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            /**
             * A CatalogFilters goes to the typed merge below; any other Message is merged by the
             * superclass through descriptors and reflection.
             */
            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof CatalogFilters) {
                    return mergeFrom((CatalogFilters)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merge rules: a non-zero total overwrites, each repeated field appends other's
             * elements after this builder's, the region filter merges recursively, and unknown
             * fields merge. Example: with total 7 and range filters [a] here, merging a message
             * with total 0 and range filters [b, c] leaves total 7 and range filters [a, b, c].
             */
            public Builder mergeFrom(CatalogFilters other) {
                // Merging the default instance changes nothing, so the method returns without
                // calling onChanged.
                if (other == CatalogFilters.getDefaultInstance()) {
                    return this;
                }
                // Zero cannot be told from unset, so a zero total in other never clears a value
                // already held here.
                if (other.getTotal() != 0) {
                    setTotal(other.getTotal());
                }
                if (rangeFiltersBuilder_ == null) {
                    if (!other.rangeFilters_.isEmpty()) {
                        // When this builder's list is empty it adopts other's list object
                        // directly, without copying, and clears bit 0x01 to mark it as not owned;
                        // the first later write copies it.
                        if (rangeFilters_.isEmpty()) {
                            rangeFilters_ = other.rangeFilters_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // Otherwise the list is made owned, copied if needed, and other's
                            // elements are appended after the existing ones.
                            ensureRangeFiltersIsMutable();
                            rangeFilters_.addAll(other.rangeFilters_);
                        }
                        onChanged();
                    }
                } else {
                    // In field-builder mode, an empty field builder is discarded and other's list
                    // adopted as in plain mode. The field builder is recreated right away only
                    // when alwaysUseFieldBuilders is on, and since bit 0x01 is clear it will copy
                    // before writing. A non-empty field builder appends other's elements as new
                    // entries.
                    if (!other.rangeFilters_.isEmpty()) {
                        if (rangeFiltersBuilder_.isEmpty()) {
                            rangeFiltersBuilder_.dispose();
                            rangeFiltersBuilder_ = null;
                            rangeFilters_ = other.rangeFilters_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            rangeFiltersBuilder_ =
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getRangeFiltersFieldBuilder() : null;
                        } else {
                            rangeFiltersBuilder_.addAllMessages(other.rangeFilters_);
                        }
                    }
                }
                // Field 3 merges under the same two modes, with bit 0x02.
                if (groupedSingleValueSelectFiltersBuilder_ == null) {
                    if (!other.groupedSingleValueSelectFilters_.isEmpty()) {
                        if (groupedSingleValueSelectFilters_.isEmpty()) {
                            groupedSingleValueSelectFilters_ = other.groupedSingleValueSelectFilters_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureGroupedSingleValueSelectFiltersIsMutable();
                            groupedSingleValueSelectFilters_.addAll(other.groupedSingleValueSelectFilters_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.groupedSingleValueSelectFilters_.isEmpty()) {
                        if (groupedSingleValueSelectFiltersBuilder_.isEmpty()) {
                            groupedSingleValueSelectFiltersBuilder_.dispose();
                            groupedSingleValueSelectFiltersBuilder_ = null;
                            groupedSingleValueSelectFilters_ = other.groupedSingleValueSelectFilters_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            groupedSingleValueSelectFiltersBuilder_ =
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getGroupedSingleValueSelectFiltersFieldBuilder() : null;
                        } else {
                            groupedSingleValueSelectFiltersBuilder_.addAllMessages(other.groupedSingleValueSelectFilters_);
                        }
                    }
                }
                // Field 4 merges the same way, with bit 0x04.
                if (selectFiltersBuilder_ == null) {
                    if (!other.selectFilters_.isEmpty()) {
                        if (selectFilters_.isEmpty()) {
                            selectFilters_ = other.selectFilters_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureSelectFiltersIsMutable();
                            selectFilters_.addAll(other.selectFilters_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.selectFilters_.isEmpty()) {
                        if (selectFiltersBuilder_.isEmpty()) {
                            selectFiltersBuilder_.dispose();
                            selectFiltersBuilder_ = null;
                            selectFilters_ = other.selectFilters_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            selectFiltersBuilder_ =
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getSelectFiltersFieldBuilder() : null;
                        } else {
                            selectFiltersBuilder_.addAllMessages(other.selectFilters_);
                        }
                    }
                }
                // The region filter is merged only when other has one, so an absent field in other
                // never clears it here.
                if (other.hasRegionFilter()) {
                    mergeRegionFilter(other.getRegionFilter());
                }
                // Field 6 merges the same way, with bit 0x08.
                if (categoryProductsCountBuilder_ == null) {
                    if (!other.categoryProductsCount_.isEmpty()) {
                        if (categoryProductsCount_.isEmpty()) {
                            categoryProductsCount_ = other.categoryProductsCount_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            ensureCategoryProductsCountIsMutable();
                            categoryProductsCount_.addAll(other.categoryProductsCount_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.categoryProductsCount_.isEmpty()) {
                        if (categoryProductsCountBuilder_.isEmpty()) {
                            categoryProductsCountBuilder_.dispose();
                            categoryProductsCountBuilder_ = null;
                            categoryProductsCount_ = other.categoryProductsCount_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                            categoryProductsCountBuilder_ =
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getCategoryProductsCountFieldBuilder() : null;
                        } else {
                            categoryProductsCountBuilder_.addAllMessages(other.categoryProductsCount_);
                        }
                    }
                }
                // Field 7 merges the same way, with bit 0x10.
                if (singleValueSelectFiltersBuilder_ == null) {
                    if (!other.singleValueSelectFilters_.isEmpty()) {
                        if (singleValueSelectFilters_.isEmpty()) {
                            singleValueSelectFilters_ = other.singleValueSelectFilters_;
                            bitField0_ = (bitField0_ & ~0x00000010);
                        } else {
                            ensureSingleValueSelectFiltersIsMutable();
                            singleValueSelectFilters_.addAll(other.singleValueSelectFilters_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.singleValueSelectFilters_.isEmpty()) {
                        if (singleValueSelectFiltersBuilder_.isEmpty()) {
                            singleValueSelectFiltersBuilder_.dispose();
                            singleValueSelectFiltersBuilder_ = null;
                            singleValueSelectFilters_ = other.singleValueSelectFilters_;
                            bitField0_ = (bitField0_ & ~0x00000010);
                            singleValueSelectFiltersBuilder_ =
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getSingleValueSelectFiltersFieldBuilder() : null;
                        } else {
                            singleValueSelectFiltersBuilder_.addAllMessages(other.singleValueSelectFilters_);
                        }
                    }
                }
                // Unknown fields of other are merged in, then one onChanged reports the whole
                // merge.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Always true for the builder as well, since the message has no required fields.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses the stream into a temporary message and merges it in. On a parse error, the
             * finally block still merges the partial message attached to the exception before the
             * exception is rethrown, so fields read before the failure are kept.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                CatalogFilters parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (CatalogFilters) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the parse error
                    // wrapped one, so stream failures surface as IOException.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Ownership bits for the five lists, with the same values as in the parser: 0x01
             * range, 0x02 grouped single value select, 0x04 select, 0x08 category product counts,
             * 0x10 single value select. A set bit means the list is this builder's own ArrayList
             * and may be written in place; a clear bit means it may be shared and must be copied
             * first.
             */
            private int bitField0_;

            /**
             * Builder copy of field 1, starting at 0; buildPartial copies it into the message
             * unchanged.
             */
            private int total_ ;
            /**
             * <code>int32 total = 1;</code>
             * @return The total.
             */
            @Override
            public int getTotal() {
                return total_;
            }
            /**
             * <code>int32 total = 1;</code>
             * @param value The total to set.
             * @return This builder for chaining.
             */
            public Builder setTotal(int value) {

                // Any int is accepted, including 0, which then behaves as unset when serialized.
                total_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int32 total = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearTotal() {

                // Restores 0, which writeTo then omits.
                total_ = 0;
                onChanged();
                return this;
            }

            /**
             * Plain-mode storage for field 2, starting as the shared immutable empty list; it
             * becomes null once getRangeFiltersFieldBuilder takes it over.
             */
            private List<tofu.api.graph.types.FiltersProto.RangeFilter> rangeFilters_ =
                    Collections.emptyList();
            /**
             * Copy-on-write gate. When bit 0x01 is clear, the current list may be the shared empty
             * list, another message's list or one already handed to a built message, so it is
             * copied into a new ArrayList before any write. Once the bit is set, further writes go
             * straight into that list.
             */
            private void ensureRangeFiltersIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    rangeFilters_ = new ArrayList<tofu.api.graph.types.FiltersProto.RangeFilter>(rangeFilters_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Field-builder mode for field 2, null until needed; while it is non-null every range
             * filter accessor below delegates to it and rangeFilters_ is not used.
             */
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    tofu.api.graph.types.FiltersProto.RangeFilter, tofu.api.graph.types.FiltersProto.RangeFilter.Builder, tofu.api.graph.types.FiltersProto.RangeFilterOrBuilder> rangeFiltersBuilder_;

            /**
             * <code>repeated .tofu.api.graph.types.RangeFilter range_filters = 2;</code>
             */
            public List<tofu.api.graph.types.FiltersProto.RangeFilter> getRangeFiltersList() {
                // Returns a read-only view of the list held at the time of the call; if that list
                // was not yet owned and a later write copies it, the view keeps showing the old
                // list.
                if (rangeFiltersBuilder_ == null) {
                    return Collections.unmodifiableList(rangeFilters_);
                } else {
                    return rangeFiltersBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .tofu.api.graph.types.RangeFilter range_filters = 2;</code>
             */
            public int getRangeFiltersCount() {
                // Size of whichever store is active.
                if (rangeFiltersBuilder_ == null) {
                    return rangeFilters_.size();
                } else {
                    return rangeFiltersBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .tofu.api.graph.types.RangeFilter range_filters = 2;</code>
             */
            public tofu.api.graph.types.FiltersProto.RangeFilter getRangeFilters(int index) {
                // Bad indices throw IndexOutOfBoundsException from whichever store is active.
                if (rangeFiltersBuilder_ == null) {
                    return rangeFilters_.get(index);
                } else {
                    return rangeFiltersBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .tofu.api.graph.types.RangeFilter range_filters = 2;</code>
             */
            public Builder setRangeFilters(
                    int index, tofu.api.graph.types.FiltersProto.RangeFilter value) {
                // Replaces the element at index, which must already exist. In plain mode null is
                // rejected before the list is touched, so a failed call leaves the list unchanged.
                if (rangeFiltersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Copies before setting, so a list shared with a built message is never
                    // changed underneath it.
                    ensureRangeFiltersIsMutable();
                    rangeFilters_.set(index, value);
                    onChanged();
                } else {
                    rangeFiltersBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.RangeFilter range_filters = 2;</code>
             */
            public Builder setRangeFilters(
                    int index, tofu.api.graph.types.FiltersProto.RangeFilter.Builder builderForValue) {
                // Builds the given builder once and stores that snapshot; later changes to
                // builderForValue do not reach this list.
                if (rangeFiltersBuilder_ == null) {
                    ensureRangeFiltersIsMutable();
                    rangeFilters_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    rangeFiltersBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.RangeFilter range_filters = 2;</code>
             */
            public Builder addRangeFilters(tofu.api.graph.types.FiltersProto.RangeFilter value) {
                // Appends to the end; plain mode rejects null before copying the list.
                if (rangeFiltersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRangeFiltersIsMutable();
                    rangeFilters_.add(value);
                    onChanged();
                } else {
                    rangeFiltersBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.RangeFilter range_filters = 2;</code>
             */
            public Builder addRangeFilters(
                    int index, tofu.api.graph.types.FiltersProto.RangeFilter value) {
                // Inserts at index and shifts the element there and all later ones up by one. The
                // index may equal the count, which appends; anything beyond throws
                // IndexOutOfBoundsException.
                if (rangeFiltersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRangeFiltersIsMutable();
                    rangeFilters_.add(index, value);
                    onChanged();
                } else {
                    rangeFiltersBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.RangeFilter range_filters = 2;</code>
             */
            public Builder addRangeFilters(
                    tofu.api.graph.types.FiltersProto.RangeFilter.Builder builderForValue) {
                // Appends a snapshot of builderForValue, as the builder-taking setter above does.
                if (rangeFiltersBuilder_ == null) {
                    ensureRangeFiltersIsMutable();
                    rangeFilters_.add(builderForValue.build());
                    onChanged();
                } else {
                    rangeFiltersBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.RangeFilter range_filters = 2;</code>
             */
            public Builder addRangeFilters(
                    int index, tofu.api.graph.types.FiltersProto.RangeFilter.Builder builderForValue) {
                if (rangeFiltersBuilder_ == null) {
                    ensureRangeFiltersIsMutable();
                    rangeFilters_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    rangeFiltersBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.RangeFilter range_filters = 2;</code>
             */
            public Builder addAllRangeFilters(
                    Iterable<? extends tofu.api.graph.types.FiltersProto.RangeFilter> values) {
                // Appends every element of values in iteration order; plain mode first takes
                // ownership of the list, then the library helper copies the elements in.
                if (rangeFiltersBuilder_ == null) {
                    ensureRangeFiltersIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, rangeFilters_);
                    onChanged();
                } else {
                    rangeFiltersBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.RangeFilter range_filters = 2;</code>
             */
            public Builder clearRangeFilters() {
                // Plain mode swaps in the shared empty list and clears bit 0x01 instead of
                // emptying in place, so a list already handed to a built message is left intact.
                if (rangeFiltersBuilder_ == null) {
                    rangeFilters_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    rangeFiltersBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.RangeFilter range_filters = 2;</code>
             */
            public Builder removeRangeFilters(int index) {
                // Removes the element at index and shifts later elements down by one; the list is
                // made owned first, so built messages keep their elements.
                if (rangeFiltersBuilder_ == null) {
                    ensureRangeFiltersIsMutable();
                    rangeFilters_.remove(index);
                    onChanged();
                } else {
                    rangeFiltersBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.RangeFilter range_filters = 2;</code>
             */
            public tofu.api.graph.types.FiltersProto.RangeFilter.Builder getRangeFiltersBuilder(
                    int index) {
                // Returns a live sub-builder for an existing element, which forces field-builder
                // mode for the range filters; edits made through it appear in the next build.
                return getRangeFiltersFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .tofu.api.graph.types.RangeFilter range_filters = 2;</code>
             */
            public tofu.api.graph.types.FiltersProto.RangeFilterOrBuilder getRangeFiltersOrBuilder(
                    int index) {
                // In field-builder mode this returns the element's sub-builder when one exists and
                // otherwise the stored message, so reading does not force a build.
                if (rangeFiltersBuilder_ == null) {
                    return rangeFilters_.get(index);  } else {
                    return rangeFiltersBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .tofu.api.graph.types.RangeFilter range_filters = 2;</code>
             */
            public List<? extends tofu.api.graph.types.FiltersProto.RangeFilterOrBuilder>
            getRangeFiltersOrBuilderList() {
                // The field-builder branch yields a list that may mix sub-builders and messages;
                // plain mode yields a read-only view of the list.
                if (rangeFiltersBuilder_ != null) {
                    return rangeFiltersBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(rangeFilters_);
                }
            }
            /**
             * <code>repeated .tofu.api.graph.types.RangeFilter range_filters = 2;</code>
             */
            public tofu.api.graph.types.FiltersProto.RangeFilter.Builder addRangeFiltersBuilder() {
                // Appends a new element that starts as the RangeFilter default instance and
                // returns its builder for filling in; like getRangeFiltersBuilder, this switches
                // to field-builder mode.
                return getRangeFiltersFieldBuilder().addBuilder(
                        tofu.api.graph.types.FiltersProto.RangeFilter.getDefaultInstance());
            }
            /**
             * <code>repeated .tofu.api.graph.types.RangeFilter range_filters = 2;</code>
             */
            public tofu.api.graph.types.FiltersProto.RangeFilter.Builder addRangeFiltersBuilder(
                    int index) {
                // Same as above, but inserts at index, shifting later elements up.
                return getRangeFiltersFieldBuilder().addBuilder(
                        index, tofu.api.graph.types.FiltersProto.RangeFilter.getDefaultInstance());
            }
            /**
             * <code>repeated .tofu.api.graph.types.RangeFilter range_filters = 2;</code>
             */
            public List<tofu.api.graph.types.FiltersProto.RangeFilter.Builder>
            getRangeFiltersBuilderList() {
                // Builders for all elements; calling it also switches to field-builder mode.
                return getRangeFiltersFieldBuilder().getBuilderList();
            }
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    tofu.api.graph.types.FiltersProto.RangeFilter, tofu.api.graph.types.FiltersProto.RangeFilter.Builder, tofu.api.graph.types.FiltersProto.RangeFilterOrBuilder>
            getRangeFiltersFieldBuilder() {
                // Creates the field builder on first call. It is handed the current list, whether
                // that list is owned (bit 0x01), the parent for change reports and the current
                // clean state.
                if (rangeFiltersBuilder_ == null) {
                    rangeFiltersBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                            tofu.api.graph.types.FiltersProto.RangeFilter, tofu.api.graph.types.FiltersProto.RangeFilter.Builder, tofu.api.graph.types.FiltersProto.RangeFilterOrBuilder>(
                            rangeFilters_,
                            ((bitField0_ & 0x00000001) != 0),
                            getParentForChildren(),
                            isClean());
                    // Nulls the plain list so only the field builder holds the data. From here on
                    // every range filter method takes its field-builder branch, and clear and
                    // clearRangeFilters keep the field builder rather than returning to plain
                    // mode.
                    rangeFilters_ = null;
                }
                return rangeFiltersBuilder_;
            }

            /**
             * Plain-mode storage for field 3, following the same ownership rules as the range
             * filters, with bit 0x02.
             */
            private List<tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter> groupedSingleValueSelectFilters_ =
                    Collections.emptyList();
            /**
             * Copies the list into an owned ArrayList the first time it is written after being
             * shared; bit 0x02 then marks it owned.
             */
            private void ensureGroupedSingleValueSelectFiltersIsMutable() {
                if (!((bitField0_ & 0x00000002) != 0)) {
                    groupedSingleValueSelectFilters_ = new ArrayList<tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter>(groupedSingleValueSelectFilters_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Field-builder mode for field 3; non-null only after a sub-builder accessor or
             * alwaysUseFieldBuilders has created it.
             */
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter, tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter.Builder, tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilterOrBuilder> groupedSingleValueSelectFiltersBuilder_;

            /**
             * <code>repeated .tofu.api.graph.types.GroupedSingleValueSelectFilter grouped_single_value_select_filters = 3;</code>
             */
            public List<tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter> getGroupedSingleValueSelectFiltersList() {
                // Read-only view in plain mode; in field-builder mode, the field builder's list of
                // built elements.
                if (groupedSingleValueSelectFiltersBuilder_ == null) {
                    return Collections.unmodifiableList(groupedSingleValueSelectFilters_);
                } else {
                    return groupedSingleValueSelectFiltersBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .tofu.api.graph.types.GroupedSingleValueSelectFilter grouped_single_value_select_filters = 3;</code>
             */
            public int getGroupedSingleValueSelectFiltersCount() {
                if (groupedSingleValueSelectFiltersBuilder_ == null) {
                    return groupedSingleValueSelectFilters_.size();
                } else {
                    return groupedSingleValueSelectFiltersBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .tofu.api.graph.types.GroupedSingleValueSelectFilter grouped_single_value_select_filters = 3;</code>
             */
            public tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter getGroupedSingleValueSelectFilters(int index) {
                if (groupedSingleValueSelectFiltersBuilder_ == null) {
                    return groupedSingleValueSelectFilters_.get(index);
                } else {
                    return groupedSingleValueSelectFiltersBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .tofu.api.graph.types.GroupedSingleValueSelectFilter grouped_single_value_select_filters = 3;</code>
             */
            public Builder setGroupedSingleValueSelectFilters(
                    int index, tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter value) {
                // In plain mode null is rejected before the copy; the index must be within the
                // current list.
                if (groupedSingleValueSelectFiltersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureGroupedSingleValueSelectFiltersIsMutable();
                    groupedSingleValueSelectFilters_.set(index, value);
                    onChanged();
                } else {
                    groupedSingleValueSelectFiltersBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.GroupedSingleValueSelectFilter grouped_single_value_select_filters = 3;</code>
             */
            public Builder setGroupedSingleValueSelectFilters(
                    int index, tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter.Builder builderForValue) {
                // Stores builderForValue.build(), so the element is fixed at the time of the call.
                if (groupedSingleValueSelectFiltersBuilder_ == null) {
                    ensureGroupedSingleValueSelectFiltersIsMutable();
                    groupedSingleValueSelectFilters_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    groupedSingleValueSelectFiltersBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.GroupedSingleValueSelectFilter grouped_single_value_select_filters = 3;</code>
             */
            public Builder addGroupedSingleValueSelectFilters(tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter value) {
                if (groupedSingleValueSelectFiltersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureGroupedSingleValueSelectFiltersIsMutable();
                    groupedSingleValueSelectFilters_.add(value);
                    onChanged();
                } else {
                    groupedSingleValueSelectFiltersBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.GroupedSingleValueSelectFilter grouped_single_value_select_filters = 3;</code>
             */
            public Builder addGroupedSingleValueSelectFilters(
                    int index, tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter value) {
                // The index may be 0..count; the element previously at index and everything after
                // it move one place later.
                if (groupedSingleValueSelectFiltersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureGroupedSingleValueSelectFiltersIsMutable();
                    groupedSingleValueSelectFilters_.add(index, value);
                    onChanged();
                } else {
                    groupedSingleValueSelectFiltersBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.GroupedSingleValueSelectFilter grouped_single_value_select_filters = 3;</code>
             */
            public Builder addGroupedSingleValueSelectFilters(
                    tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter.Builder builderForValue) {
                if (groupedSingleValueSelectFiltersBuilder_ == null) {
                    ensureGroupedSingleValueSelectFiltersIsMutable();
                    groupedSingleValueSelectFilters_.add(builderForValue.build());
                    onChanged();
                } else {
                    groupedSingleValueSelectFiltersBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.GroupedSingleValueSelectFilter grouped_single_value_select_filters = 3;</code>
             */
            public Builder addGroupedSingleValueSelectFilters(
                    int index, tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter.Builder builderForValue) {
                if (groupedSingleValueSelectFiltersBuilder_ == null) {
                    ensureGroupedSingleValueSelectFiltersIsMutable();
                    groupedSingleValueSelectFilters_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    groupedSingleValueSelectFiltersBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.GroupedSingleValueSelectFilter grouped_single_value_select_filters = 3;</code>
             */
            public Builder addAllGroupedSingleValueSelectFilters(
                    Iterable<? extends tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter> values) {
                // Appends all of values in order after the existing elements.
                if (groupedSingleValueSelectFiltersBuilder_ == null) {
                    ensureGroupedSingleValueSelectFiltersIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, groupedSingleValueSelectFilters_);
                    onChanged();
                } else {
                    groupedSingleValueSelectFiltersBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.GroupedSingleValueSelectFilter grouped_single_value_select_filters = 3;</code>
             */
            public Builder clearGroupedSingleValueSelectFilters() {
                // Replaces rather than empties the plain-mode list, leaving any built message's
                // list alone.
                if (groupedSingleValueSelectFiltersBuilder_ == null) {
                    groupedSingleValueSelectFilters_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    groupedSingleValueSelectFiltersBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.GroupedSingleValueSelectFilter grouped_single_value_select_filters = 3;</code>
             */
            public Builder removeGroupedSingleValueSelectFilters(int index) {
                // Removes from the owned list, so earlier built messages keep their elements.
                if (groupedSingleValueSelectFiltersBuilder_ == null) {
                    ensureGroupedSingleValueSelectFiltersIsMutable();
                    groupedSingleValueSelectFilters_.remove(index);
                    onChanged();
                } else {
                    groupedSingleValueSelectFiltersBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.GroupedSingleValueSelectFilter grouped_single_value_select_filters = 3;</code>
             */
            public tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter.Builder getGroupedSingleValueSelectFiltersBuilder(
                    int index) {
                // Forces field-builder mode and returns the existing element's sub-builder.
                return getGroupedSingleValueSelectFiltersFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .tofu.api.graph.types.GroupedSingleValueSelectFilter grouped_single_value_select_filters = 3;</code>
             */
            public tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilterOrBuilder getGroupedSingleValueSelectFiltersOrBuilder(
                    int index) {
                if (groupedSingleValueSelectFiltersBuilder_ == null) {
                    return groupedSingleValueSelectFilters_.get(index);  } else {
                    return groupedSingleValueSelectFiltersBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .tofu.api.graph.types.GroupedSingleValueSelectFilter grouped_single_value_select_filters = 3;</code>
             */
            public List<? extends tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilterOrBuilder>
            getGroupedSingleValueSelectFiltersOrBuilderList() {
                if (groupedSingleValueSelectFiltersBuilder_ != null) {
                    return groupedSingleValueSelectFiltersBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(groupedSingleValueSelectFilters_);
                }
            }
            /**
             * <code>repeated .tofu.api.graph.types.GroupedSingleValueSelectFilter grouped_single_value_select_filters = 3;</code>
             */
            public tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter.Builder addGroupedSingleValueSelectFiltersBuilder() {
                // Appends an element with default values and returns its builder.
                return getGroupedSingleValueSelectFiltersFieldBuilder().addBuilder(
                        tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter.getDefaultInstance());
            }
            /**
             * <code>repeated .tofu.api.graph.types.GroupedSingleValueSelectFilter grouped_single_value_select_filters = 3;</code>
             */
            public tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter.Builder addGroupedSingleValueSelectFiltersBuilder(
                    int index) {
                return getGroupedSingleValueSelectFiltersFieldBuilder().addBuilder(
                        index, tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter.getDefaultInstance());
            }
            /**
             * <code>repeated .tofu.api.graph.types.GroupedSingleValueSelectFilter grouped_single_value_select_filters = 3;</code>
             */
            public List<tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter.Builder>
            getGroupedSingleValueSelectFiltersBuilderList() {
                return getGroupedSingleValueSelectFiltersFieldBuilder().getBuilderList();
            }
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter, tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter.Builder, tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilterOrBuilder>
            getGroupedSingleValueSelectFiltersFieldBuilder() {
                // Hands the list and its ownership bit 0x02 to a new field builder once, then
                // nulls the plain list.
                if (groupedSingleValueSelectFiltersBuilder_ == null) {
                    groupedSingleValueSelectFiltersBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                            tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter, tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilter.Builder, tofu.api.graph.types.FiltersProto.GroupedSingleValueSelectFilterOrBuilder>(
                            groupedSingleValueSelectFilters_,
                            ((bitField0_ & 0x00000002) != 0),
                            getParentForChildren(),
                            isClean());
                    groupedSingleValueSelectFilters_ = null;
                }
                return groupedSingleValueSelectFiltersBuilder_;
            }

            /**
             * Plain-mode storage for field 4, guarded by bit 0x04.
             */
            private List<tofu.api.graph.types.FiltersProto.SelectFilter> selectFilters_ =
                    Collections.emptyList();
            /**
             * Copy-on-write gate for the select filters; after it runs, bit 0x04 is set and the
             * list belongs to this builder alone.
             */
            private void ensureSelectFiltersIsMutable() {
                if (!((bitField0_ & 0x00000004) != 0)) {
                    selectFilters_ = new ArrayList<tofu.api.graph.types.FiltersProto.SelectFilter>(selectFilters_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * Field-builder mode for field 4, null until first sub-builder access.
             */
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    tofu.api.graph.types.FiltersProto.SelectFilter, tofu.api.graph.types.FiltersProto.SelectFilter.Builder, tofu.api.graph.types.FiltersProto.SelectFilterOrBuilder> selectFiltersBuilder_;

            /**
             * <code>repeated .tofu.api.graph.types.SelectFilter select_filters = 4;</code>
             */
            public List<tofu.api.graph.types.FiltersProto.SelectFilter> getSelectFiltersList() {
                if (selectFiltersBuilder_ == null) {
                    return Collections.unmodifiableList(selectFilters_);
                } else {
                    return selectFiltersBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .tofu.api.graph.types.SelectFilter select_filters = 4;</code>
             */
            public int getSelectFiltersCount() {
                if (selectFiltersBuilder_ == null) {
                    return selectFilters_.size();
                } else {
                    return selectFiltersBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .tofu.api.graph.types.SelectFilter select_filters = 4;</code>
             */
            public tofu.api.graph.types.FiltersProto.SelectFilter getSelectFilters(int index) {
                if (selectFiltersBuilder_ == null) {
                    return selectFilters_.get(index);
                } else {
                    return selectFiltersBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .tofu.api.graph.types.SelectFilter select_filters = 4;</code>
             */
            public Builder setSelectFilters(
                    int index, tofu.api.graph.types.FiltersProto.SelectFilter value) {
                // Plain mode checks for null, takes ownership, replaces in place and reports the
                // change.
                if (selectFiltersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSelectFiltersIsMutable();
                    selectFilters_.set(index, value);
                    onChanged();
                } else {
                    selectFiltersBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.SelectFilter select_filters = 4;</code>
             */
            public Builder setSelectFilters(
                    int index, tofu.api.graph.types.FiltersProto.SelectFilter.Builder builderForValue) {
                // Builds builderForValue at call time and stores the result.
                if (selectFiltersBuilder_ == null) {
                    ensureSelectFiltersIsMutable();
                    selectFilters_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    selectFiltersBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.SelectFilter select_filters = 4;</code>
             */
            public Builder addSelectFilters(tofu.api.graph.types.FiltersProto.SelectFilter value) {
                if (selectFiltersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSelectFiltersIsMutable();
                    selectFilters_.add(value);
                    onChanged();
                } else {
                    selectFiltersBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.SelectFilter select_filters = 4;</code>
             */
            public Builder addSelectFilters(
                    int index, tofu.api.graph.types.FiltersProto.SelectFilter value) {
                // Inserting at index count appends; larger indices throw.
                if (selectFiltersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSelectFiltersIsMutable();
                    selectFilters_.add(index, value);
                    onChanged();
                } else {
                    selectFiltersBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.SelectFilter select_filters = 4;</code>
             */
            public Builder addSelectFilters(
                    tofu.api.graph.types.FiltersProto.SelectFilter.Builder builderForValue) {
                if (selectFiltersBuilder_ == null) {
                    ensureSelectFiltersIsMutable();
                    selectFilters_.add(builderForValue.build());
                    onChanged();
                } else {
                    selectFiltersBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.SelectFilter select_filters = 4;</code>
             */
            public Builder addSelectFilters(
                    int index, tofu.api.graph.types.FiltersProto.SelectFilter.Builder builderForValue) {
                if (selectFiltersBuilder_ == null) {
                    ensureSelectFiltersIsMutable();
                    selectFilters_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    selectFiltersBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.SelectFilter select_filters = 4;</code>
             */
            public Builder addAllSelectFilters(
                    Iterable<? extends tofu.api.graph.types.FiltersProto.SelectFilter> values) {
                // Appends in iteration order after existing elements.
                if (selectFiltersBuilder_ == null) {
                    ensureSelectFiltersIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, selectFilters_);
                    onChanged();
                } else {
                    selectFiltersBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.SelectFilter select_filters = 4;</code>
             */
            public Builder clearSelectFilters() {
                // Resets to the shared empty list and clears bit 0x04.
                if (selectFiltersBuilder_ == null) {
                    selectFilters_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    selectFiltersBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.SelectFilter select_filters = 4;</code>
             */
            public Builder removeSelectFilters(int index) {
                if (selectFiltersBuilder_ == null) {
                    ensureSelectFiltersIsMutable();
                    selectFilters_.remove(index);
                    onChanged();
                } else {
                    selectFiltersBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.SelectFilter select_filters = 4;</code>
             */
            public tofu.api.graph.types.FiltersProto.SelectFilter.Builder getSelectFiltersBuilder(
                    int index) {
                // Returns a live sub-builder; the index must be within the current count.
                return getSelectFiltersFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .tofu.api.graph.types.SelectFilter select_filters = 4;</code>
             */
            public tofu.api.graph.types.FiltersProto.SelectFilterOrBuilder getSelectFiltersOrBuilder(
                    int index) {
                if (selectFiltersBuilder_ == null) {
                    return selectFilters_.get(index);  } else {
                    return selectFiltersBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .tofu.api.graph.types.SelectFilter select_filters = 4;</code>
             */
            public List<? extends tofu.api.graph.types.FiltersProto.SelectFilterOrBuilder>
            getSelectFiltersOrBuilderList() {
                if (selectFiltersBuilder_ != null) {
                    return selectFiltersBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(selectFilters_);
                }
            }
            /**
             * <code>repeated .tofu.api.graph.types.SelectFilter select_filters = 4;</code>
             */
            public tofu.api.graph.types.FiltersProto.SelectFilter.Builder addSelectFiltersBuilder() {
                // Appends a new element based on the SelectFilter default instance and returns its
                // builder.
                return getSelectFiltersFieldBuilder().addBuilder(
                        tofu.api.graph.types.FiltersProto.SelectFilter.getDefaultInstance());
            }
            /**
             * <code>repeated .tofu.api.graph.types.SelectFilter select_filters = 4;</code>
             */
            public tofu.api.graph.types.FiltersProto.SelectFilter.Builder addSelectFiltersBuilder(
                    int index) {
                return getSelectFiltersFieldBuilder().addBuilder(
                        index, tofu.api.graph.types.FiltersProto.SelectFilter.getDefaultInstance());
            }
            /**
             * <code>repeated .tofu.api.graph.types.SelectFilter select_filters = 4;</code>
             */
            public List<tofu.api.graph.types.FiltersProto.SelectFilter.Builder>
            getSelectFiltersBuilderList() {
                return getSelectFiltersFieldBuilder().getBuilderList();
            }
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    tofu.api.graph.types.FiltersProto.SelectFilter, tofu.api.graph.types.FiltersProto.SelectFilter.Builder, tofu.api.graph.types.FiltersProto.SelectFilterOrBuilder>
            getSelectFiltersFieldBuilder() {
                // One-time switch of field 4 to field-builder mode.
                if (selectFiltersBuilder_ == null) {
                    selectFiltersBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                            tofu.api.graph.types.FiltersProto.SelectFilter, tofu.api.graph.types.FiltersProto.SelectFilter.Builder, tofu.api.graph.types.FiltersProto.SelectFilterOrBuilder>(
                            selectFilters_,
                            ((bitField0_ & 0x00000004) != 0),
                            getParentForChildren(),
                            isClean());
                    selectFilters_ = null;
                }
                return selectFiltersBuilder_;
            }

            /**
             * Plain-mode storage for field 5; null means absent, and it is nulled once
             * regionFilterBuilder_ takes over.
             */
            private tofu.api.graph.types.FiltersProto.RegionFilter regionFilter_;
            /**
             * Field-builder mode for field 5, created only by getRegionFilterFieldBuilder;
             * maybeForceBuilderInitialization does not create it.
             */
            private com.google.protobuf.SingleFieldBuilderV3<
                    tofu.api.graph.types.FiltersProto.RegionFilter, tofu.api.graph.types.FiltersProto.RegionFilter.Builder, tofu.api.graph.types.FiltersProto.RegionFilterOrBuilder> regionFilterBuilder_;
            /**
             * <code>.tofu.api.graph.types.RegionFilter region_filter = 5;</code>
             * @return Whether the regionFilter field is set.
             */
            public boolean hasRegionFilter() {
                // Present if either store holds a value; once the field builder exists, the field
                // counts as present even if nothing was set through it.
                return regionFilterBuilder_ != null || regionFilter_ != null;
            }
            /**
             * <code>.tofu.api.graph.types.RegionFilter region_filter = 5;</code>
             * @return The regionFilter.
             */
            public tofu.api.graph.types.FiltersProto.RegionFilter getRegionFilter() {
                // Never null: an absent field reads as the default instance, and field-builder
                // mode returns the field builder's current message.
                if (regionFilterBuilder_ == null) {
                    return regionFilter_ == null ? tofu.api.graph.types.FiltersProto.RegionFilter.getDefaultInstance() : regionFilter_;
                } else {
                    return regionFilterBuilder_.getMessage();
                }
            }
            /**
             * <code>.tofu.api.graph.types.RegionFilter region_filter = 5;</code>
             */
            public Builder setRegionFilter(tofu.api.graph.types.FiltersProto.RegionFilter value) {
                // Replaces any existing value; plain mode rejects null.
                if (regionFilterBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    regionFilter_ = value;
                    onChanged();
                } else {
                    regionFilterBuilder_.setMessage(value);
                }

                return this;
            }
            /**
             * <code>.tofu.api.graph.types.RegionFilter region_filter = 5;</code>
             */
            public Builder setRegionFilter(
                    tofu.api.graph.types.FiltersProto.RegionFilter.Builder builderForValue) {
                // Stores a built snapshot of builderForValue.
                if (regionFilterBuilder_ == null) {
                    regionFilter_ = builderForValue.build();
                    onChanged();
                } else {
                    regionFilterBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }
            /**
             * <code>.tofu.api.graph.types.RegionFilter region_filter = 5;</code>
             */
            public Builder mergeRegionFilter(tofu.api.graph.types.FiltersProto.RegionFilter value) {
                // Merges value into an existing region filter using RegionFilter's own merge, or
                // takes value as is when none is set. Example: merging into an absent field simply
                // stores value.
                if (regionFilterBuilder_ == null) {
                    if (regionFilter_ != null) {
                        regionFilter_ =
                                tofu.api.graph.types.FiltersProto.RegionFilter.newBuilder(regionFilter_).mergeFrom(value).buildPartial();
                    } else {
                        regionFilter_ = value;
                    }
                    onChanged();
                } else {
                    regionFilterBuilder_.mergeFrom(value);
                }

                return this;
            }
            /**
             * <code>.tofu.api.graph.types.RegionFilter region_filter = 5;</code>
             */
            public Builder clearRegionFilter() {
                // Both branches null the value and the else branch drops the field builder, so
                // hasRegionFilter returns false afterwards.
                if (regionFilterBuilder_ == null) {
                    regionFilter_ = null;
                    onChanged();
                } else {
                    regionFilter_ = null;
                    regionFilterBuilder_ = null;
                }

                return this;
            }
            /**
             * <code>.tofu.api.graph.types.RegionFilter region_filter = 5;</code>
             */
            public tofu.api.graph.types.FiltersProto.RegionFilter.Builder getRegionFilterBuilder() {

                // Reports a change and switches to field-builder mode; calling this alone makes
                // hasRegionFilter true, even when no edit follows.
                onChanged();
                return getRegionFilterFieldBuilder().getBuilder();
            }
            /**
             * <code>.tofu.api.graph.types.RegionFilter region_filter = 5;</code>
             */
            public tofu.api.graph.types.FiltersProto.RegionFilterOrBuilder getRegionFilterOrBuilder() {
                // Returns the live sub-builder in field-builder mode, otherwise the stored message
                // or the default instance.
                if (regionFilterBuilder_ != null) {
                    return regionFilterBuilder_.getMessageOrBuilder();
                } else {
                    return regionFilter_ == null ?
                            tofu.api.graph.types.FiltersProto.RegionFilter.getDefaultInstance() : regionFilter_;
                }
            }
            /**
             * <code>.tofu.api.graph.types.RegionFilter region_filter = 5;</code>
             */
            private com.google.protobuf.SingleFieldBuilderV3<
                    tofu.api.graph.types.FiltersProto.RegionFilter, tofu.api.graph.types.FiltersProto.RegionFilter.Builder, tofu.api.graph.types.FiltersProto.RegionFilterOrBuilder>
            getRegionFilterFieldBuilder() {
                // Creates the field builder from getRegionFilter(), so an absent field starts from
                // the default instance.
                if (regionFilterBuilder_ == null) {
                    regionFilterBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                            tofu.api.graph.types.FiltersProto.RegionFilter, tofu.api.graph.types.FiltersProto.RegionFilter.Builder, tofu.api.graph.types.FiltersProto.RegionFilterOrBuilder>(
                            getRegionFilter(),
                            getParentForChildren(),
                            isClean());
                    // Nulls regionFilter_ so that only the field builder holds the value from now
                    // on.
                    regionFilter_ = null;
                }
                return regionFilterBuilder_;
            }

            /**
             * Plain-mode storage for field 6, guarded by bit 0x08.
             */
            private List<tofu.api.graph.types.FiltersProto.CategoryProductCount> categoryProductsCount_ =
                    Collections.emptyList();
            /**
             * Copies before the first write after sharing, then sets bit 0x08.
             */
            private void ensureCategoryProductsCountIsMutable() {
                if (!((bitField0_ & 0x00000008) != 0)) {
                    categoryProductsCount_ = new ArrayList<tofu.api.graph.types.FiltersProto.CategoryProductCount>(categoryProductsCount_);
                    bitField0_ |= 0x00000008;
                }
            }

            /**
             * Field-builder mode for field 6.
             */
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    tofu.api.graph.types.FiltersProto.CategoryProductCount, tofu.api.graph.types.FiltersProto.CategoryProductCount.Builder, tofu.api.graph.types.FiltersProto.CategoryProductCountOrBuilder> categoryProductsCountBuilder_;

            /**
             * <code>repeated .tofu.api.graph.types.CategoryProductCount category_products_count = 6;</code>
             */
            public List<tofu.api.graph.types.FiltersProto.CategoryProductCount> getCategoryProductsCountList() {
                // The elements are CategoryProductCount messages; the view follows whichever store
                // is active.
                if (categoryProductsCountBuilder_ == null) {
                    return Collections.unmodifiableList(categoryProductsCount_);
                } else {
                    return categoryProductsCountBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .tofu.api.graph.types.CategoryProductCount category_products_count = 6;</code>
             */
            public int getCategoryProductsCountCount() {
                // Size of the list in whichever store is active.
                if (categoryProductsCountBuilder_ == null) {
                    return categoryProductsCount_.size();
                } else {
                    return categoryProductsCountBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .tofu.api.graph.types.CategoryProductCount category_products_count = 6;</code>
             */
            public tofu.api.graph.types.FiltersProto.CategoryProductCount getCategoryProductsCount(int index) {
                if (categoryProductsCountBuilder_ == null) {
                    return categoryProductsCount_.get(index);
                } else {
                    return categoryProductsCountBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .tofu.api.graph.types.CategoryProductCount category_products_count = 6;</code>
             */
            public Builder setCategoryProductsCount(
                    int index, tofu.api.graph.types.FiltersProto.CategoryProductCount value) {
                // Checks for null and takes ownership first, then replaces at an existing index.
                if (categoryProductsCountBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCategoryProductsCountIsMutable();
                    categoryProductsCount_.set(index, value);
                    onChanged();
                } else {
                    categoryProductsCountBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.CategoryProductCount category_products_count = 6;</code>
             */
            public Builder setCategoryProductsCount(
                    int index, tofu.api.graph.types.FiltersProto.CategoryProductCount.Builder builderForValue) {
                if (categoryProductsCountBuilder_ == null) {
                    ensureCategoryProductsCountIsMutable();
                    categoryProductsCount_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    categoryProductsCountBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.CategoryProductCount category_products_count = 6;</code>
             */
            public Builder addCategoryProductsCount(tofu.api.graph.types.FiltersProto.CategoryProductCount value) {
                // Appends one element at the end.
                if (categoryProductsCountBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCategoryProductsCountIsMutable();
                    categoryProductsCount_.add(value);
                    onChanged();
                } else {
                    categoryProductsCountBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.CategoryProductCount category_products_count = 6;</code>
             */
            public Builder addCategoryProductsCount(
                    int index, tofu.api.graph.types.FiltersProto.CategoryProductCount value) {
                // Inserts with shifting; the index must be in 0..count.
                if (categoryProductsCountBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCategoryProductsCountIsMutable();
                    categoryProductsCount_.add(index, value);
                    onChanged();
                } else {
                    categoryProductsCountBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.CategoryProductCount category_products_count = 6;</code>
             */
            public Builder addCategoryProductsCount(
                    tofu.api.graph.types.FiltersProto.CategoryProductCount.Builder builderForValue) {
                if (categoryProductsCountBuilder_ == null) {
                    ensureCategoryProductsCountIsMutable();
                    categoryProductsCount_.add(builderForValue.build());
                    onChanged();
                } else {
                    categoryProductsCountBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.CategoryProductCount category_products_count = 6;</code>
             */
            public Builder addCategoryProductsCount(
                    int index, tofu.api.graph.types.FiltersProto.CategoryProductCount.Builder builderForValue) {
                if (categoryProductsCountBuilder_ == null) {
                    ensureCategoryProductsCountIsMutable();
                    categoryProductsCount_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    categoryProductsCountBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.CategoryProductCount category_products_count = 6;</code>
             */
            public Builder addAllCategoryProductsCount(
                    Iterable<? extends tofu.api.graph.types.FiltersProto.CategoryProductCount> values) {
                // Appends all elements of values, in order.
                if (categoryProductsCountBuilder_ == null) {
                    ensureCategoryProductsCountIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, categoryProductsCount_);
                    onChanged();
                } else {
                    categoryProductsCountBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.CategoryProductCount category_products_count = 6;</code>
             */
            public Builder clearCategoryProductsCount() {
                // Resets to the empty list and clears bit 0x08 rather than emptying a list that a
                // built message may hold.
                if (categoryProductsCountBuilder_ == null) {
                    categoryProductsCount_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                    onChanged();
                } else {
                    categoryProductsCountBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.CategoryProductCount category_products_count = 6;</code>
             */
            public Builder removeCategoryProductsCount(int index) {
                // Removes at index from the owned list.
                if (categoryProductsCountBuilder_ == null) {
                    ensureCategoryProductsCountIsMutable();
                    categoryProductsCount_.remove(index);
                    onChanged();
                } else {
                    categoryProductsCountBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.CategoryProductCount category_products_count = 6;</code>
             */
            public tofu.api.graph.types.FiltersProto.CategoryProductCount.Builder getCategoryProductsCountBuilder(
                    int index) {
                // Forces field-builder mode and returns the element's sub-builder.
                return getCategoryProductsCountFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .tofu.api.graph.types.CategoryProductCount category_products_count = 6;</code>
             */
            public tofu.api.graph.types.FiltersProto.CategoryProductCountOrBuilder getCategoryProductsCountOrBuilder(
                    int index) {
                if (categoryProductsCountBuilder_ == null) {
                    return categoryProductsCount_.get(index);  } else {
                    return categoryProductsCountBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .tofu.api.graph.types.CategoryProductCount category_products_count = 6;</code>
             */
            public List<? extends tofu.api.graph.types.FiltersProto.CategoryProductCountOrBuilder>
            getCategoryProductsCountOrBuilderList() {
                if (categoryProductsCountBuilder_ != null) {
                    return categoryProductsCountBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(categoryProductsCount_);
                }
            }
            /**
             * <code>repeated .tofu.api.graph.types.CategoryProductCount category_products_count = 6;</code>
             */
            public tofu.api.graph.types.FiltersProto.CategoryProductCount.Builder addCategoryProductsCountBuilder() {
                // Appends a default element and returns its builder.
                return getCategoryProductsCountFieldBuilder().addBuilder(
                        tofu.api.graph.types.FiltersProto.CategoryProductCount.getDefaultInstance());
            }
            /**
             * <code>repeated .tofu.api.graph.types.CategoryProductCount category_products_count = 6;</code>
             */
            public tofu.api.graph.types.FiltersProto.CategoryProductCount.Builder addCategoryProductsCountBuilder(
                    int index) {
                return getCategoryProductsCountFieldBuilder().addBuilder(
                        index, tofu.api.graph.types.FiltersProto.CategoryProductCount.getDefaultInstance());
            }
            /**
             * <code>repeated .tofu.api.graph.types.CategoryProductCount category_products_count = 6;</code>
             */
            public List<tofu.api.graph.types.FiltersProto.CategoryProductCount.Builder>
            getCategoryProductsCountBuilderList() {
                return getCategoryProductsCountFieldBuilder().getBuilderList();
            }
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    tofu.api.graph.types.FiltersProto.CategoryProductCount, tofu.api.graph.types.FiltersProto.CategoryProductCount.Builder, tofu.api.graph.types.FiltersProto.CategoryProductCountOrBuilder>
            getCategoryProductsCountFieldBuilder() {
                // Switches field 6 to field-builder mode once, passing ownership bit 0x08.
                if (categoryProductsCountBuilder_ == null) {
                    categoryProductsCountBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                            tofu.api.graph.types.FiltersProto.CategoryProductCount, tofu.api.graph.types.FiltersProto.CategoryProductCount.Builder, tofu.api.graph.types.FiltersProto.CategoryProductCountOrBuilder>(
                            categoryProductsCount_,
                            ((bitField0_ & 0x00000008) != 0),
                            getParentForChildren(),
                            isClean());
                    categoryProductsCount_ = null;
                }
                return categoryProductsCountBuilder_;
            }

            /**
             * Plain-mode storage for field 7, guarded by bit 0x10, the last of the five lists.
             */
            private List<tofu.api.graph.types.FiltersProto.SingleValueSelectFilter> singleValueSelectFilters_ =
                    Collections.emptyList();
            /**
             * Copy-on-write gate for field 7.
             */
            private void ensureSingleValueSelectFiltersIsMutable() {
                if (!((bitField0_ & 0x00000010) != 0)) {
                    singleValueSelectFilters_ = new ArrayList<tofu.api.graph.types.FiltersProto.SingleValueSelectFilter>(singleValueSelectFilters_);
                    bitField0_ |= 0x00000010;
                }
            }

            /**
             * Field-builder mode for field 7.
             */
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    tofu.api.graph.types.FiltersProto.SingleValueSelectFilter, tofu.api.graph.types.FiltersProto.SingleValueSelectFilter.Builder, tofu.api.graph.types.FiltersProto.SingleValueSelectFilterOrBuilder> singleValueSelectFiltersBuilder_;

            /**
             * <code>repeated .tofu.api.graph.types.SingleValueSelectFilter single_value_select_filters = 7;</code>
             */
            public List<tofu.api.graph.types.FiltersProto.SingleValueSelectFilter> getSingleValueSelectFiltersList() {
                // Read-only view in plain mode, or the field builder's built elements.
                if (singleValueSelectFiltersBuilder_ == null) {
                    return Collections.unmodifiableList(singleValueSelectFilters_);
                } else {
                    return singleValueSelectFiltersBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .tofu.api.graph.types.SingleValueSelectFilter single_value_select_filters = 7;</code>
             */
            public int getSingleValueSelectFiltersCount() {
                if (singleValueSelectFiltersBuilder_ == null) {
                    return singleValueSelectFilters_.size();
                } else {
                    return singleValueSelectFiltersBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .tofu.api.graph.types.SingleValueSelectFilter single_value_select_filters = 7;</code>
             */
            public tofu.api.graph.types.FiltersProto.SingleValueSelectFilter getSingleValueSelectFilters(int index) {
                if (singleValueSelectFiltersBuilder_ == null) {
                    return singleValueSelectFilters_.get(index);
                } else {
                    return singleValueSelectFiltersBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .tofu.api.graph.types.SingleValueSelectFilter single_value_select_filters = 7;</code>
             */
            public Builder setSingleValueSelectFilters(
                    int index, tofu.api.graph.types.FiltersProto.SingleValueSelectFilter value) {
                // Replaces at index; plain mode checks for null first.
                if (singleValueSelectFiltersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSingleValueSelectFiltersIsMutable();
                    singleValueSelectFilters_.set(index, value);
                    onChanged();
                } else {
                    singleValueSelectFiltersBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.SingleValueSelectFilter single_value_select_filters = 7;</code>
             */
            public Builder setSingleValueSelectFilters(
                    int index, tofu.api.graph.types.FiltersProto.SingleValueSelectFilter.Builder builderForValue) {
                // Stores a snapshot built from builderForValue.
                if (singleValueSelectFiltersBuilder_ == null) {
                    ensureSingleValueSelectFiltersIsMutable();
                    singleValueSelectFilters_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    singleValueSelectFiltersBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.SingleValueSelectFilter single_value_select_filters = 7;</code>
             */
            public Builder addSingleValueSelectFilters(tofu.api.graph.types.FiltersProto.SingleValueSelectFilter value) {
                // Appends one element; plain mode rejects null.
                if (singleValueSelectFiltersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSingleValueSelectFiltersIsMutable();
                    singleValueSelectFilters_.add(value);
                    onChanged();
                } else {
                    singleValueSelectFiltersBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.SingleValueSelectFilter single_value_select_filters = 7;</code>
             */
            public Builder addSingleValueSelectFilters(
                    int index, tofu.api.graph.types.FiltersProto.SingleValueSelectFilter value) {
                // Inserts at index, shifting later elements up.
                if (singleValueSelectFiltersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSingleValueSelectFiltersIsMutable();
                    singleValueSelectFilters_.add(index, value);
                    onChanged();
                } else {
                    singleValueSelectFiltersBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.SingleValueSelectFilter single_value_select_filters = 7;</code>
             */
            public Builder addSingleValueSelectFilters(
                    tofu.api.graph.types.FiltersProto.SingleValueSelectFilter.Builder builderForValue) {
                if (singleValueSelectFiltersBuilder_ == null) {
                    ensureSingleValueSelectFiltersIsMutable();
                    singleValueSelectFilters_.add(builderForValue.build());
                    onChanged();
                } else {
                    singleValueSelectFiltersBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.SingleValueSelectFilter single_value_select_filters = 7;</code>
             */
            public Builder addSingleValueSelectFilters(
                    int index, tofu.api.graph.types.FiltersProto.SingleValueSelectFilter.Builder builderForValue) {
                if (singleValueSelectFiltersBuilder_ == null) {
                    ensureSingleValueSelectFiltersIsMutable();
                    singleValueSelectFilters_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    singleValueSelectFiltersBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.SingleValueSelectFilter single_value_select_filters = 7;</code>
             */
            public Builder addAllSingleValueSelectFilters(
                    Iterable<? extends tofu.api.graph.types.FiltersProto.SingleValueSelectFilter> values) {
                // Appends every element of values after the existing ones.
                if (singleValueSelectFiltersBuilder_ == null) {
                    ensureSingleValueSelectFiltersIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, singleValueSelectFilters_);
                    onChanged();
                } else {
                    singleValueSelectFiltersBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.SingleValueSelectFilter single_value_select_filters = 7;</code>
             */
            public Builder clearSingleValueSelectFilters() {
                // Resets to the shared empty list and clears bit 0x10.
                if (singleValueSelectFiltersBuilder_ == null) {
                    singleValueSelectFilters_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000010);
                    onChanged();
                } else {
                    singleValueSelectFiltersBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.SingleValueSelectFilter single_value_select_filters = 7;</code>
             */
            public Builder removeSingleValueSelectFilters(int index) {
                // Removes at index after taking ownership of the list.
                if (singleValueSelectFiltersBuilder_ == null) {
                    ensureSingleValueSelectFiltersIsMutable();
                    singleValueSelectFilters_.remove(index);
                    onChanged();
                } else {
                    singleValueSelectFiltersBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .tofu.api.graph.types.SingleValueSelectFilter single_value_select_filters = 7;</code>
             */
            public tofu.api.graph.types.FiltersProto.SingleValueSelectFilter.Builder getSingleValueSelectFiltersBuilder(
                    int index) {
                // Forces field-builder mode for field 7.
                return getSingleValueSelectFiltersFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .tofu.api.graph.types.SingleValueSelectFilter single_value_select_filters = 7;</code>
             */
            public tofu.api.graph.types.FiltersProto.SingleValueSelectFilterOrBuilder getSingleValueSelectFiltersOrBuilder(
                    int index) {
                if (singleValueSelectFiltersBuilder_ == null) {
                    return singleValueSelectFilters_.get(index);  } else {
                    return singleValueSelectFiltersBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .tofu.api.graph.types.SingleValueSelectFilter single_value_select_filters = 7;</code>
             */
            public List<? extends tofu.api.graph.types.FiltersProto.SingleValueSelectFilterOrBuilder>
            getSingleValueSelectFiltersOrBuilderList() {
                if (singleValueSelectFiltersBuilder_ != null) {
                    return singleValueSelectFiltersBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(singleValueSelectFilters_);
                }
            }
            /**
             * <code>repeated .tofu.api.graph.types.SingleValueSelectFilter single_value_select_filters = 7;</code>
             */
            public tofu.api.graph.types.FiltersProto.SingleValueSelectFilter.Builder addSingleValueSelectFiltersBuilder() {
                // Appends an element with default values and returns its builder.
                return getSingleValueSelectFiltersFieldBuilder().addBuilder(
                        tofu.api.graph.types.FiltersProto.SingleValueSelectFilter.getDefaultInstance());
            }
            /**
             * <code>repeated .tofu.api.graph.types.SingleValueSelectFilter single_value_select_filters = 7;</code>
             */
            public tofu.api.graph.types.FiltersProto.SingleValueSelectFilter.Builder addSingleValueSelectFiltersBuilder(
                    int index) {
                return getSingleValueSelectFiltersFieldBuilder().addBuilder(
                        index, tofu.api.graph.types.FiltersProto.SingleValueSelectFilter.getDefaultInstance());
            }
            /**
             * <code>repeated .tofu.api.graph.types.SingleValueSelectFilter single_value_select_filters = 7;</code>
             */
            public List<tofu.api.graph.types.FiltersProto.SingleValueSelectFilter.Builder>
            getSingleValueSelectFiltersBuilderList() {
                return getSingleValueSelectFiltersFieldBuilder().getBuilderList();
            }
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    tofu.api.graph.types.FiltersProto.SingleValueSelectFilter, tofu.api.graph.types.FiltersProto.SingleValueSelectFilter.Builder, tofu.api.graph.types.FiltersProto.SingleValueSelectFilterOrBuilder>
            getSingleValueSelectFiltersFieldBuilder() {
                // One-time switch of field 7 to field-builder mode; the plain list is then nulled.
                if (singleValueSelectFiltersBuilder_ == null) {
                    singleValueSelectFiltersBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                            tofu.api.graph.types.FiltersProto.SingleValueSelectFilter, tofu.api.graph.types.FiltersProto.SingleValueSelectFilter.Builder, tofu.api.graph.types.FiltersProto.SingleValueSelectFilterOrBuilder>(
                            singleValueSelectFilters_,
                            ((bitField0_ & 0x00000010) != 0),
                            getParentForChildren(),
                            isClean());
                    singleValueSelectFilters_ = null;
                }
                return singleValueSelectFiltersBuilder_;
            }
            /**
             * Replaces the builder's unknown fields wholesale; the merge variant below combines
             * them instead.
             */
            @Override
            public final Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            /**
             * Combines the given unknown fields with those already held, as
             * mergeFrom(CatalogFilters) does with other's.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:tofu.api.graph.query.CatalogFilters)
        }

        // @@protoc_insertion_point(class_scope:tofu.api.graph.query.CatalogFilters)
        private static final CatalogFilters DEFAULT_INSTANCE;
        static {
            // Built once with the no-arg constructor: total 0, no region filter, all lists empty.
            // newBuilder, the toBuilder shortcut, the early return in mergeFrom and
            // getDefaultInstanceForType all rely on this single shared object.
            DEFAULT_INSTANCE = new CatalogFilters();
        }

        /**
         * The same object on every call; compare against it with == as mergeFrom does.
         */
        public static CatalogFilters getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Stateless parser shared by all parseFrom overloads, parser() and getParserForType; its
         * only job is to run the parsing constructor.
         */
        private static final com.google.protobuf.Parser<CatalogFilters>
                PARSER = new com.google.protobuf.AbstractParser<CatalogFilters>() {
            @Override
            public CatalogFilters parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                // A partial message from a failed parse travels inside the thrown exception, set
                // by the constructor's catch blocks.
                return new CatalogFilters(input, extensionRegistry);
            }
        };

        /**
         * Static access to the same PARSER, for callers without an instance.
         */
        public static com.google.protobuf.Parser<CatalogFilters> parser() {
            return PARSER;
        }

        /**
         * Instance access to the same PARSER.
         */
        @Override
        public com.google.protobuf.Parser<CatalogFilters> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the shared DEFAULT_INSTANCE, whichever instance is asked.
         */
        @Override
        public CatalogFilters getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Descriptor of the CatalogFilters message and its reflection accessor table. Both are
     * assigned once in the static initializer below and read by getDescriptor and
     * internalGetFieldAccessorTable in the message and the builder.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_tofu_api_graph_query_CatalogFilters_descriptor;
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_tofu_api_graph_query_CatalogFilters_fieldAccessorTable;

    /**
     * Returns the file descriptor built in the static initializer.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Not final, but assigned exactly once, in the static initializer below.
     */
    private static  com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized form of the file's descriptor, split into string pieces; it must stay
        // consistent with the field numbers and names used throughout this class.
        String[] descriptorData = {
                "\n!graph/query/catalog_filters.proto\022\024to" +
                        "fu.api.graph.query\032\031graph/types/filters." +
                        "proto\"\324\003\n\016CatalogFilters\022\r\n\005total\030\001 \001(\005" +
                        "\0228\n\rrange_filters\030\002 \003(\0132!.tofu.api.graph" +
                        ".types.RangeFilter\022a\n#grouped_single_val" +
                        "ue_select_filters\030\003 \003(\0132" +
                        "4.tofu.api.graph.types.GroupedSingleValue" +
                        "SelectFilter\022:\n\016select_filters\030\004 \003(\0132\"." +
                        "tofu.api.graph.types.SelectFilter\0229\n\rreg" +
                        "ion_filter\030\005 \001(\0132\".tofu.api.graph.types" +
                        ".RegionFilter\022K\n\027category_products_count" +
                        "\030\006 \003(\0132*.tofu.api.graph.types.CategoryPr" +
                        "oductCount\022R\n\033single_value_select_filter" +
                        "s\030\007 \003(\0132-.tofu.api.graph.types.SingleVal" +
                        "ueSelectFilterB\025B\023CatalogFiltersProtob\006p" +
                        "roto3"
        };
        // Builds the file descriptor from the serialized data and the FiltersProto file descriptor
        // it depends on; this must come before the lookups below, which read it through
        // getDescriptor().
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                                tofu.api.graph.types.FiltersProto.getDescriptor(),
                        });
        // The CatalogFilters message is taken by position 0, the first message type in the file.
        internal_static_tofu_api_graph_query_CatalogFilters_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Accessor table keyed by camel-case field names in field-number order. Each name must
        // match a getter and setter pair, for example Total maps to getTotal and setTotal, so
        // renaming a field means changing this list too.
        internal_static_tofu_api_graph_query_CatalogFilters_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_tofu_api_graph_query_CatalogFilters_descriptor,
                new String[] { "Total", "RangeFilters", "GroupedSingleValueSelectFilters", "SelectFilters", "RegionFilter", "CategoryProductsCount", "SingleValueSelectFilters", });
        // Calls FiltersProto's getDescriptor again, which makes sure that class is initialized
        // alongside this one.
        tofu.api.graph.types.FiltersProto.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
