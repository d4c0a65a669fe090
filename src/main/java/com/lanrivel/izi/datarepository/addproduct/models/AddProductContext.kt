/*
 * Holds every block of the add-product form in one object and turns it into and back from a flat,
 * ordered list of items. toList lays the blocks out in a fixed order, with Delimiter separators
 * and Card.Top/Card.Bottom markers around the category and its attributes, and from picks the
 * blocks back out of such a list by type. getDefault builds the empty starting state from the
 * session, the user, the currency choices and the locale. copy replaces only the attribute part,
 * and isDefault reports whether the checked blocks are still untouched.
 */
package com.lanrivel.izi.datarepository.addproduct.models

import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.izi.R
import com.lanrivel.izi.authuserapi.AuthUser
import com.lanrivel.izi.authuserapi.isBlank
import com.lanrivel.izi.global.form.publish.PublishForm
import com.lanrivel.izi.global.form.save.SaveForm
import com.lanrivel.izi.pages.addproduct.models.Card
import com.lanrivel.izi.pages.addproduct.models.blocks.AddPhotoBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.Attribute
import com.lanrivel.izi.pages.addproduct.models.blocks.Delimiter
import com.lanrivel.izi.pages.addproduct.models.blocks.MoreAttributesBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.MultiplyProductsBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.NameAndDescBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.ProductPriceBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.ProductSellingOptionsBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.SelectCategoryBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.SelectRegionBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.UserBlock
import com.lanrivel.localeapi.Locale
import com.example.global.dialogs.models.SelectableItem

/**
 * Only listOfAttributes and moreAttributesBlock are var, so the attribute section can be
 * reassigned in place, while every other block keeps the instance it was built with.
 */
class AddProductContext(
   val addPhotoBlock: AddPhotoBlock,
   val nameAndDescBlock: NameAndDescBlock,
   val selectCategoryBlock: SelectCategoryBlock,
   var listOfAttributes: List<Attribute>,
   var moreAttributesBlock: MoreAttributesBlock?,
   val productPriceBlock: ProductPriceBlock,
   val productSellingOptionsBlock: ProductSellingOptionsBlock,
   val userBlock: UserBlock,
   val selectRegionBlock: SelectRegionBlock,
   val multiplyProductsBlock: MultiplyProductsBlock,
   val saveForm: SaveForm? = null,
) {

    /**
     * A new list is built on every call. Card.Top and Card.Bottom bracket the category selector
     * and its attributes, and every other group of blocks is followed by one Delimiter.
     */
    fun toList(): List<Any> {
        return buildList<Any> {
            // moreAttributesBlock, when present, goes after the attributes. For example, two
            // attributes plus that block put four items between Card.Top and Card.Bottom: the
            // category selector, the two attributes and the block.
            val attributes =
                moreAttributesBlock?.let { listOfAttributes + it } ?: listOfAttributes
            add(addPhotoBlock)
            add(Delimiter)
            add(nameAndDescBlock)
            add(Delimiter)
            add(multiplyProductsBlock)
            add(Delimiter)
            add(Card.Top)
            add(selectCategoryBlock)
            // The attributes are added one by one, in list order, so they sit directly in the flat
            // list rather than nested inside another item.
            attributes.forEach(::add)
            add(Card.Bottom)
            add(Delimiter)
            add(productPriceBlock)
            add(productSellingOptionsBlock)
            add(Delimiter)
            add(userBlock)
            add(Delimiter)
            add(selectRegionBlock)
            add(Delimiter)
            // The edit form ends with its save button; the add form gets a new PublishForm(false)
            // on each call, not a stored field, so from ignores it.
            add(saveForm ?: PublishForm(false))
        }
    }

    /**
     * getDefault builds a fresh context, and from rebuilds one from a flat list.
     */
    companion object {
        /**
         * A null user gives an empty name and phone through orEmpty. user.isBlank() is called
         * without a safe call, so that extension accepts a null receiver. No saveForm is passed,
         * so toList ends with a PublishForm.
         */
        fun getDefault(
            sessionId : String,
            context: ContextProxy,
            user: AuthUser?,
            currency: List<SelectableItem>,
            locale: Locale
        ) =
            AddProductContext(
                addPhotoBlock = AddPhotoBlock(emptyList(), sessionId),
                nameAndDescBlock = NameAndDescBlock(locale = locale),
                selectCategoryBlock = SelectCategoryBlock(null, context.getString(R.string.category)),
                listOfAttributes = emptyList(),
                moreAttributesBlock = null,
                productPriceBlock = ProductPriceBlock(currency),
                productSellingOptionsBlock = ProductSellingOptionsBlock(),
                userBlock = UserBlock(
                    name = user?.firstName.orEmpty(),
                    phone = user?.phoneNumber.orEmpty(),
                    enabled = user.isBlank()
                ),
                selectRegionBlock = SelectRegionBlock(null, context.getString(R.string.location)),
                multiplyProductsBlock = MultiplyProductsBlock(false)
            )

        /**
         * Rebuilds the context from a flat list such as the one toList produces. Each single block
         * must be present, or the !! throws a NullPointerException. If a type appears more than
         * once, the first one wins. moreAttributesBlock and saveForm are the only optional blocks
         * and stay null when absent.
         */
        fun from(list: List<Any>): AddProductContext {
            val addPhotoBlock = list.filterIsInstance<AddPhotoBlock>().firstOrNull()!!
            val nameAndDescBlock = list.filterIsInstance<NameAndDescBlock>().firstOrNull()!!
            val selectCategoryBlock = list.filterIsInstance<SelectCategoryBlock>().firstOrNull()!!
            // Every Attribute in the list is kept, in order. The Delimiter and Card items are
            // skipped, because no field takes them.
            val listOfAttributes = list.filterIsInstance<Attribute>()
            // If this is null, toList later adds nothing between the attributes and Card.Bottom.
            val moreAttributesBlock = list.filterIsInstance<MoreAttributesBlock>().firstOrNull()
            val productPriceBlock = list.filterIsInstance<ProductPriceBlock>().firstOrNull()!!
            val productSellingOptionsBlock =
                list.filterIsInstance<ProductSellingOptionsBlock>().firstOrNull()!!
            val userBlock = list.filterIsInstance<UserBlock>().firstOrNull()!!
            val selectRegionBlock = list.filterIsInstance<SelectRegionBlock>().firstOrNull()!!
            val multiplyProductsBlock = list.filterIsInstance<MultiplyProductsBlock>().firstOrNull()!!

            // The saveForm is looked up inline. Only a list that held a SaveForm yields an edit
            // context; without one the context counts as the add form again.
            return AddProductContext(
                addPhotoBlock = addPhotoBlock,
                nameAndDescBlock = nameAndDescBlock,
                selectCategoryBlock = selectCategoryBlock,
                listOfAttributes = listOfAttributes,
                moreAttributesBlock = moreAttributesBlock,
                productPriceBlock = productPriceBlock,
                productSellingOptionsBlock = productSellingOptionsBlock,
                userBlock = userBlock,
                selectRegionBlock = selectRegionBlock,
                multiplyProductsBlock = multiplyProductsBlock,
                saveForm = list.filterIsInstance<SaveForm>().firstOrNull()
            )
        }
    }

    /**
     * The same blocks with the category's attributes replaced (the category changed or its
     * attributes arrived).
     */
    fun copy(
        attributes: List<Attribute> = listOfAttributes,
        moreAttributesBlock: MoreAttributesBlock? = this.moreAttributesBlock
    ) = AddProductContext(
        addPhotoBlock, nameAndDescBlock, selectCategoryBlock, attributes, moreAttributesBlock,
        productPriceBlock, productSellingOptionsBlock, userBlock, selectRegionBlock, multiplyProductsBlock, saveForm
    )

    /**
     * productSellingOptionsBlock, selectRegionBlock, multiplyProductsBlock and saveForm are not
     * checked, so changing only those still leaves the context default. Any non-null
     * moreAttributesBlock makes it non-default, and an empty attribute list passes the all check.
     */
    fun isDefault() =
        addPhotoBlock.isDefault() &&
                nameAndDescBlock.isDefault() &&
                selectCategoryBlock.isDefault() &&
                listOfAttributes.all { it.isDefault() } &&
                moreAttributesBlock == null &&
                productPriceBlock.isDefault() &&
                userBlock.isDefault()
}
