// Stand-in for EasyImage 1.x/2.x (pl.aprilapps.easyphotopicker), which no registry here serves: only the members this app calls.
package pl.aprilapps.easyphotopicker

/** Callbacks where only the picked images must be handled. */
abstract class DefaultCallback : EasyImage.Callbacks {
    override fun onImagePickerError(e: Exception, source: EasyImage.ImageSource, type: Int) = Unit

    override fun onCanceled(source: EasyImage.ImageSource, type: Int) = Unit
}
