/*
 * Fills five text fields from the UserDTO argument, shows the server's field errors from
 * UserDataErrors, and leaves the decision on save to UserFormViewModel. On save, the trimmed texts
 * are packed into a new UserDTO. The view model's four error LiveData then overwrite the server
 * messages under their fields, each with a local message or an empty string that hides it. The
 * patronymic has no local check, so its server error stays while the view exists.
 */
package com.tellevik.userform

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.tellevik.orders.R
import com.tellevik.userform.models.UserDTO
import com.tellevik.userform.models.UserDataErrors
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * Edits the contact details of an order's sender or receiver. The server's earlier complaints are
 * shown under their fields until the user saves again.
 */
class UserFormFragment : BaseFragment(R.layout.fragment_user_form) {

    override var statusBarColor: Int by StatusBarDelegate { Colors.WHITE }

    override val needBottomBar: Boolean = false

    private var userDTO by FragmentArgumentDelegate<UserDTO>()
    private var editable by FragmentArgumentDelegate<Boolean>()
    private var deliveryOption by FragmentArgumentDelegate<Int>()
    /**
     * Defaults to all-empty errors, so every error line starts hidden when the opener passed null.
     */
    private var userDataErrors by FragmentArgumentDelegate(UserDataErrors("", "", "", "", ""))

    /**
     * The editable argument goes in as the view model's second parameter; the view model is
     * created on first access in onViewCreated.
     */
    private val viewModel by lazy { getViewModel<UserFormViewModel> { parametersOf(iziRouter, editable) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val name = view.findViewById<EditText>(R.id.name)
        val surname = view.findViewById<EditText>(R.id.surname)
        val fatherName = view.findViewById<EditText>(R.id.fatherName)
        val email = view.findViewById<EditText>(R.id.email)
        val phone = view.findViewById<EditText>(R.id.phone)
        name.setText(userDTO.name)
        surname.setText(userDTO.surname)
        fatherName.setText(userDTO.fatherName)
        email.setText(userDTO.email)
        phone.setText(userDTO.phone)
        // The phone field is locked when phoneEnabled is false, and the saved DTO copies that flag
        // from the argument, not from the field.
        phone.isEnabled = userDTO.phoneEnabled

        // The errors are matched by name, not by constructor position: firstNameError goes under
        // name, lastNameError under surname and middleNameError under patronymic.
        showError(R.id.nameError, userDataErrors.firstNameError)
        showError(R.id.surnameError, userDataErrors.lastNameError)
        showError(R.id.fatherNameError, userDataErrors.middleNameError)
        showError(R.id.emailError, userDataErrors.emailError)
        showError(R.id.phoneError, userDataErrors.phoneError)

        // These observers fire only once save has set a value, then replace the server text; false
        // writes an empty string, which hides the line.
        viewModel.nameError.observe { showError(R.id.nameError, if (it) getString(R.string.user_form_required) else "") }
        viewModel.surnameError.observe { showError(R.id.surnameError, if (it) getString(R.string.user_form_required) else "") }
        viewModel.phoneError.observe { showError(R.id.phoneError, if (it) getString(R.string.user_form_wrong_phone) else "") }
        viewModel.emailError.observe { showError(R.id.emailError, if (it) getString(R.string.user_form_wrong_email) else "") }

        view.findViewById<View>(R.id.back).onClick { viewModel.onBackClicked() }
        view.findViewById<View>(R.id.save).onClick {
            // Every field is trimmed, so a field holding only spaces counts as empty. The phone
            // keeps any formatting characters, which the view model ignores when it counts digits.
            viewModel.save(
                UserDTO(
                    name = name.text.toString().trim(),
                    surname = surname.text.toString().trim(),
                    fatherName = fatherName.text.toString().trim(),
                    email = email.text.toString().trim(),
                    phone = phone.text.toString().trim(),
                    phoneEnabled = userDTO.phoneEnabled
                )
            )
        }
    }

    /**
     * Uses requireView, so it may only be called while the view exists; a blank message both
     * clears the line and hides it.
     */
    private fun showError(id: Int, error: String) {
        requireView().findViewById<TextView>(id).apply {
            text = error
            setVisibility(error.isNotBlank())
        }
    }

    companion object {
        fun newInstance(userDTO: UserDTO, editable: Boolean, deliveryOption: Int, userDataErrors: UserDataErrors?) =
            UserFormFragment().apply {
                this.userDTO = userDTO
                this.editable = editable
                this.deliveryOption = deliveryOption
                // A null argument keeps the default empty errors instead of storing null.
                userDataErrors?.let { this.userDataErrors = it }
            }
    }
}
