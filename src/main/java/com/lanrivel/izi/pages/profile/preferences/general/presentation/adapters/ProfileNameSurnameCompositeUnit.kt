/*
 * Binds a ProfileNameSurname model to three HintedEditText fields: it fills in the username, name
 * and surname, then copies later edits back into the model. It also gives the model one error
 * callback per field. The model is shared by the view and by whatever code calls those callbacks,
 * so the field contents and the model stay linked for as long as the view is bound.
 */
package com.lanrivel.izi.pages.profile.preferences.general.presentation.adapters

import android.view.View
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.profile.preferences.general.models.ProfileNameSurname
import com.example.views.HintedEditText

object ProfileNameSurnameCompositeUnit: CompositeUnit {
    override val clazz: Class<*> = ProfileNameSurname::class.java
    override val layoutId: Int = R.layout.item_profile_name_surname
    /**
     * The cast uses as?, so a model of any other type leaves the view untouched.
     */
    override val action: (View, Any) -> Unit = { view, model ->
        val profile = model as? ProfileNameSurname
        if (profile != null) {
            // The initial values are written here, before the listeners below are attached.
            view.findViewById<HintedEditText>(R.id.userName).apply {
                string = profile.username
            }
            view.findViewById<HintedEditText>(R.id.name).apply {
                string = profile.name
            }
            view.findViewById<HintedEditText>(R.id.surname).apply {
                string = profile.surname
            }
            view.findViewById<HintedEditText>(R.id.userName).apply {
                afterTextChanged {
                    profile.username = it
                }
                // The model keeps this closure, and calling it posts setError to the field's UI
                // thread. Later callbacks 39 and 49 work the same way for name and surname.
                profile.showUsernameError = {
                    post {
                        setError(it)
                    }
                }
            }
            view.findViewById<HintedEditText>(R.id.name).apply {
                afterTextChanged {
                    profile.name = it
                }
                profile.showNameError = {
                    post {
                        setError(it)
                    }
                }
            }
            view.findViewById<HintedEditText>(R.id.surname).apply {
                afterTextChanged {
                    profile.surname = it
                }
                profile.showSurnameError = {
                    post {
                        setError(it)
                    }
                }
            }

        }
    }
}
