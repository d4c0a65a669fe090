/*
 * These Robolectric tests check the add-product form's rules without screens.
 * ParseProductAttributesUseCase turns server attributes into form blocks, required ones in place
 * and the others inside a MoreAttributesBlock. form() wraps such blocks in an AddProductContext
 * with a fixed photo, name, price currencies and user block, and
 * AddProductRequestParser.toAddRequest turns the filled context into the request that is checked
 * field by field. Other tests cover attribute blocks taking an edited product's values,
 * AttributeNumberCU rebinding one row, NameAndDescBlock's language switch, and which closing block
 * the form's list ends with.
 */
package com.lanrivel.izi.pages.addproduct

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.lanrivel.izi.R
import com.lanrivel.izi.datarepository.addproduct.models.AddProductContext
import com.lanrivel.izi.global.form.save.SaveForm
import com.lanrivel.izi.global.form.publish.PublishForm
import com.lanrivel.izi.pages.addproduct.logic.AddProductRequestParser
import com.lanrivel.izi.pages.addproduct.logic.ParseProductAttributesUseCase
import com.lanrivel.izi.pages.addproduct.models.blocks.AddPhotoBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.AttributeNumberBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.AttributeSelectBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.ManufacturerAttributeBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.MoreAttributesBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.MultiplyProductsBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.NameAndDescBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.ProductPriceBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.ProductSellingOptionsBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.SelectCategoryBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.SelectRegionBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.UserBlock
import com.lanrivel.izi.pages.addproduct.presentation.adapters.AttributeNumberCU
import com.lanrivel.localeapi.Locale
import com.example.global.dialogs.models.SelectableItem
import com.example.global.images.ImportedPhoto
import com.example.iziapiclient.models.product.AddProductAttribute
import com.example.iziapiclient.models.product.AddProductAttributes
import com.example.iziapiclient.models.product.FloatValue
import com.example.iziapiclient.models.product.IntValue
import com.example.iziapiclient.models.product.ListValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The rules of the add-product form: how a category's attributes become blocks, what the filled
 * form sends, and which blocks count as filled in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddProductFormRulesTest {

    /**
     * The attribute is titled "Attr <id>"; the pairs become its selectable values (id, title) and
     * valuesUrl is passed last.
     */
    private fun attribute(id: Int, type: Int, required: Boolean, valuesUrl: String? = null, vararg values: Pair<Int, String>) =
        AddProductAttributes(id, "Attr $id", type, null, required, values.map { AddProductAttribute(it.first, it.second) }, valuesUrl)

    /**
     * form() accepts parseAttrs output as is: attribute blocks go to listOfAttributes and the
     * first MoreAttributesBlock to moreAttributesBlock. The price block offers ₴ (id "0",
     * selected) and $ (id "1").
     */
    private fun form(attributes: List<Any?> = emptyList()) = AddProductContext(
        addPhotoBlock = AddPhotoBlock(listOf(ImportedPhoto(7, "file:///a.jpg", ImportedPhoto.LoadingStatus.LOADED)), "session-1"),
        nameAndDescBlock = NameAndDescBlock("Old bike", "Rides well", locale = Locale.RUSSIAN),
        selectCategoryBlock = SelectCategoryBlock(null, "Category"),
        listOfAttributes = attributes.filterIsInstance<com.lanrivel.izi.pages.addproduct.models.blocks.Attribute>(),
        moreAttributesBlock = attributes.filterIsInstance<MoreAttributesBlock>().firstOrNull(),
        productPriceBlock = ProductPriceBlock(listOf(SelectableItem("0", "₴", true), SelectableItem("1", "$", false))),
        productSellingOptionsBlock = ProductSellingOptionsBlock(),
        userBlock = UserBlock("", "", true),
        selectRegionBlock = SelectRegionBlock(null, "Location"),
        multiplyProductsBlock = MultiplyProductsBlock(true),
    )

    @Test
    fun requiredAttributesStandInTheFormAndTheOthersGoToMoreAttributes() {
        val blocks = ParseProductAttributesUseCase().parseAttrs(
            listOf(
                attribute(101, 0, true, null, 1001 to "Apple", 1002 to "Samsung"),
                attribute(102, 2, false),
                attribute(103, 0, true, "/manufacturer/values"),
                attribute(104, 1, false, null, 1 to "Wood", 2 to "Metal"),
                attribute(105, 7, true),
            )
        )

        // Five attributes give three blocks: 101 and 103 stay in the form as required, 102 and 104
        // go into "more" in their given order, and 105 gives no block at all.
        assertEquals(3, blocks.size)
        assertTrue((blocks[0] as AttributeSelectBlock).singleSelect)
        // 103 is required and has a values address, so it becomes the manufacturer picker rather
        // than a select.
        assertTrue(blocks[1] is ManufacturerAttributeBlock)
        val more = blocks[2] as MoreAttributesBlock
        assertEquals(listOf(102, 104), more.values.map { it.id })
        // Within "more", the asserts show 102 as an integer number block and 104 as a
        // multi-select.
        assertTrue((more.values[0] as AttributeNumberBlock).isInt)
        assertFalse((more.values[1] as AttributeSelectBlock).singleSelect)
    }

    @Test
    fun theFilledFormIsSentWithItsAttributesByKind() {
        val blocks = ParseProductAttributesUseCase().parseAttrs(
            listOf(
                attribute(101, 0, true, null, 1001 to "Apple", 1002 to "Samsung"),
                attribute(102, 3, false),
                attribute(104, 1, false, null, 1 to "Wood", 2 to "Metal"),
            )
        )
        val brand = blocks[0] as AttributeSelectBlock
        // values[1] is Samsung, id 1002, which the request must carry for attribute 101.
        brand.select(brand.values[1])
        val more = blocks[1] as MoreAttributesBlock
        (more.values[0] as AttributeNumberBlock).value = "2,5"
        (more.values[1] as AttributeSelectBlock).values.forEach { it.selected = true }
        val form = form(blocks).apply {
            // The spaces around the price are trimmed in the request, which reads "1500".
            productPriceBlock.price = " 1500 "
            // Choosing items[1], id "1", makes the request's currency 1.
            productPriceBlock.selected = productPriceBlock.items[1]
            productSellingOptionsBlock.exchange = true
            // With exchange and multiply switched on, the request's selling options are 0 and 3.
            multiplyProductsBlock.observableMultiply.set(true)
            userBlock.privacyChecked.set(true)
        }

        // toAddRequest is an extension declared inside AddProductRequestParser, so it needs the
        // parser in scope through with().
        val request = with(AddProductRequestParser()) { form.toAddRequest() }

        assertEquals("Old bike", request.name)
        assertEquals("1500", request.price)
        assertEquals(1, request.currency)
        // This product isn't marked free, so its selling condition is 0; the free test below
        // expects 2.
        assertEquals(0, request.sellingCondition)
        assertEquals(listOf(0, 3), request.sellingOptions)
        assertEquals("session-1", request.uploadSessionId)
        assertTrue(request.isTermsAccepted)
        assertEquals(listOf(101 to 1002), request.attributesInt.map { it.id to it.value })
        // The number typed as "2,5" with a comma is sent as 2.5f in the float attributes.
        assertEquals(listOf(102 to 2.5f), request.attributesFloat.map { it.id to it.value })
        // Both ticked values of the multi-select go out as the list [1, 2].
        assertEquals(listOf(104 to listOf(1, 2)), request.attributesList.map { it.id to it.value })
        // The JSON body carries the chosen brand under the key "attribute_101".
        assertEquals(listOf(1002), request.jsonObject["attribute_101"].let { listOf(it.asInt) })
    }

    @Test
    fun aFreeProductIsSentWithoutAPrice() {
        val form = form().apply {
            productPriceBlock.price = "100"
            // Free wins over the typed price of 100: the request has no price.
            productSellingOptionsBlock.free = true
        }

        val request = with(AddProductRequestParser()) { form.toAddRequest() }

        assertEquals(2, request.sellingCondition)
        assertNull(request.price)
    }

    @Test
    fun attributesTakeTheValuesOfAProductBeingEdited() {
        val brand = ParseProductAttributesUseCase().parseAttrs(listOf(attribute(101, 0, true, null, 1001 to "Apple", 1002 to "Samsung")))[0] as AttributeSelectBlock
        val memory = AttributeNumberBlock(102, "Memory", "GB", false, true)

        brand.setAttr(IntValue(101, 1001))
        // A FloatValue of 64f given to this number block shows as "64", without a fraction.
        memory.setAttr(FloatValue(102, 64f))

        assertEquals("Apple", brand.value.toString())
        assertTrue(brand.observableSelected.get())
        assertEquals("64", memory.value)
        // Read back, the value is an IntValue of 64.
        assertEquals(64, (memory.getAttrValue() as IntValue).value)
        memory.value = "lots"
        // Text that doesn't parse as a number gives no attribute value at all.
        assertNull(memory.getAttrValue())
        brand.setAttr(ListValue(101, emptyList()))
        // An empty ListValue clears the brand, so the block counts as default again.
        assertTrue(brand.isDefault())
    }

    /** A number row that the list recycles for another attribute leaves the first attribute its value. */
    @Test
    fun aNumberRowBoundToAnotherAttributeLeavesTheFirstItsValue() {
        // The row is inflated through the app theme so that the layout's themed attributes resolve
        // outside an activity.
        val row = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)).inflate(R.layout.item_attr_number, null)
        val memory = AttributeNumberBlock(102, "Memory", "GB", false, true).apply { value = "64" }
        val weight = AttributeNumberBlock(103, "Weight", "kg", false, false).apply { value = "2.5" }

        AttributeNumberCU.action(row, memory)
        // Binding the same row to a second block must not write the second block's text back into
        // the first through anything the first bind attached to the row.
        AttributeNumberCU.action(row, weight)

        assertEquals("64", memory.value)
        assertEquals("2.5", weight.value)
    }

    @Test
    fun theNameIsTypedInTheLanguageThatIsSwitchedOn() {
        // With the Ukrainian locale, name starts out pointing at nameUk.
        val block = NameAndDescBlock(locale = Locale.UKRAINE)
        block.name.get()!!.set("Велосипед")
        // setRu points name at nameRu and turns ruEnabled on, so the second text lands in the
        // Russian field.
        block.setRu()
        block.name.get()!!.set("Велосипед ру")

        assertEquals("Велосипед", block.nameUk.get())
        assertEquals("Велосипед ру", block.nameRu.get())
        assertEquals(true, block.ruEnabled.get())
        // A typed name makes the block non-default.
        assertFalse(block.isDefault())
    }

    @Test
    fun theEditFormEndsWithItsSaveButtonAndTheAddFormWithPublish() {
        // form() passes no closing block, so the context's list ends with PublishForm.
        val edit = form().copy()
        assertTrue(edit.toList().last() is PublishForm)
        val saving = AddProductContext(
            edit.addPhotoBlock, edit.nameAndDescBlock, edit.selectCategoryBlock, edit.listOfAttributes, null,
            edit.productPriceBlock, edit.productSellingOptionsBlock, edit.userBlock, edit.selectRegionBlock,
            edit.multiplyProductsBlock, SaveForm()
        )
        // Passing a SaveForm as the last argument makes the list end with it instead.
        assertTrue(saving.toList().last() is SaveForm)
        // A context that holds the filled blocks from form() isn't default.
        assertFalse(saving.isDefault())
    }
}
