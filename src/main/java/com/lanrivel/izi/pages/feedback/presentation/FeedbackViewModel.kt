/*
 * Backs a feedback form: it validates and sends one shared FeedbackEmailMessage and tracks which
 * complaint type is chosen. The feedback LiveData starts with only that message item. When
 * complaintId is -1, the list is replaced by items parsed from getFeedbackForm, and the first
 * selectable item is preselected. getSelectedId feeds that choice, or the preset id, into send as
 * typeId. The loading flag is posted true when a send coroutine starts and false before it returns
 * on the branches shown.
 */
package com.lanrivel.izi.pages.feedback.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.feature_feedback_api.ComplaintIds
import com.lanrivel.feature_feedback_api.ComplaintType
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.izi.R
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.datarepository.global.GlobalDataRepository
import com.lanrivel.izi.pages.feedback.logic.FeedbackParser
import com.lanrivel.izi.pages.feedback.models.FeedbackEmailMessage
import com.lanrivel.izi.pages.feedback.models.FeedbackSelectableItem
import com.lanrivel.izi.pages.feedback.presentation.handlers.FeedbackHandler
import com.example.core_navigation.cicerone.IziRouter
import com.example.global.datarepository.models.Feedback
import com.example.global.validation.validate
import com.example.global.web.WebDialogScreen
import com.example.logger.Logger
import com.example.result.ifError
import com.example.result.ifSuccess
import com.example.result.ifSuccessSuspend

import evo.company.errors.api.ApiException
import evo.company.errors.api.FormValidationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.get

class FeedbackViewModel(
    private val complaintIds: ComplaintIds,
    private val complaints: List<ComplaintType>,
    private val complaintId: Int,
    internal val router: IziRouter,
    private val globalDataRepository: GlobalDataRepository,
    authUserDataRepository: AuthUserDataRepository
) : BaseViewModel(), FeedbackHandler {

    /**
     * Only one item carries selected = true at a time, because setCurrentSelectedItem clears the
     * previous one first.
     */
    private var currentSelectedItem: FeedbackSelectableItem? = null

    /**
     * The first flag is true when complaints includes REVIEW. The email is prefilled from the
     * signed-in user, or empty when there is none, and the message starts empty.
     */
    private val feedbackEmailMessage = FeedbackEmailMessage(
        complaints.contains(ComplaintType.REVIEW),
        authUserDataRepository.user?.email.orEmpty(),
        ""
    )

    /**
     * The initial one-item list lets the email form show at once. loadFeedbackForm posts the full
     * parsed list later, replacing this value.
     */
    val feedback: LiveData<List<Any>> = MutableLiveData<List<Any>>(listOf(feedbackEmailMessage)).also { liveData ->
        launch {
            // -1 means no preset complaint type, so the form is loaded from the server
            if (complaintId == -1) {
                loadFeedbackForm(liveData)
            }
        }
    }

    private val _loading = MutableLiveData(false)
    val loading = _loading as LiveData<Boolean>

    /**
     * The old flag is cleared before the new one is set, so selecting the same item twice leaves
     * it selected; in the reverse order it would end up unselected.
     */
    internal fun setCurrentSelectedItem(value: FeedbackSelectableItem?) {
        currentSelectedItem?.selected = false
        currentSelectedItem = value
        value?.selected = true
    }

    /**
     * A preset complaintId overrides the user's choice. With -1 and nothing selected, this yields
     * null.
     */
    private fun getSelectedId(): Int? {
        return if (complaintId != -1) {
            complaintId
        } else {
            currentSelectedItem?.feedbackItem?.id
        }
    }

    override fun send() {
        // Without a type id, send does nothing and shows no error.
        val selectedId = getSelectedId() ?: return

        // Each pair couples an emptiness check with the callback that shows the empty-field error
        // on that field. send stops here if validate returns false.
        if (!validate {
                +(({ feedbackEmailMessage.email.isNotEmpty() }) to {
                    feedbackEmailMessage.showEmailError?.invoke(
                        context.getString(R.string.form_validation_empty)
                    )
                })
                +(({ feedbackEmailMessage.message.isNotEmpty() }) to {
                    feedbackEmailMessage.showMessageError?.invoke(
                        context.getString(R.string.form_validation_empty)
                    )
                })
            }) return

        launch {
            Logger.debug("LOADING_VISIBLE_", "true")
            _loading.postValue(true)

            // Both branches below post false and end the coroutine, whether or not showEmailError
            // is set.
            if (feedbackEmailMessage.email.isEmpty()) {
                feedbackEmailMessage.showEmailError?.invoke(
                    context.getString(R.string.form_validation_empty)
                ) ?: run {
                    Logger.debug("LOADING_VISIBLE_", "false")
                    _loading.postValue(false)
                    return@launch
                }

                Logger.debug("LOADING_VISIBLE_", "false")
                _loading.postValue(false)
                return@launch
            }

            globalDataRepository.sendFeedback(
                send = Feedback(
                    productId = complaintIds.productId,
                    userId = complaintIds.userId,
                    orderId = complaintIds.orderId,
                    reviewId = complaintIds.reviewId,
                    email = feedbackEmailMessage.email,
                    text = feedbackEmailMessage.message,
                    typeId = selectedId
                )
            ).ifSuccessSuspend {
                // The exit call is moved onto the main dispatcher because the enclosing coroutine
                // may not be on it.
                launch(Dispatchers.Main) {
                    router.exit()
                }
            }.ifError {
                // For FormValidationException, the global message goes to messageSender and the
                // email error goes to the email field. ApiException prefers globalError over
                // reason. Any other error uses message, falling back to localizedMessage.
                when (it) {
                    is FormValidationException -> {
                        it.globalError?.let { globalError ->
                            messageSender.send(globalError)
                        }

                        it.changeEmailException.emailError?.let { emailError ->
                            feedbackEmailMessage.showEmailError?.invoke(emailError)
                        }
                    }

                    is ApiException -> {
                        messageSender.send(it.globalError ?: it.reason)
                    }

                    else -> {
                        messageSender.send(it.message ?: it.localizedMessage)
                    }
                }
            }

            // Reached after both success and error, so the spinner is hidden either way.
            Logger.debug("LOADING_VISIBLE_", "false")
            _loading.postValue(false)
        }
    }

    override fun select(item: FeedbackSelectableItem) {
        setCurrentSelectedItem(item)
    }

    override fun openInfo() {
        router.showDialog(
            WebDialogScreen(get<LinkHelper>().reviewsPublicationRules)
        )
    }

    fun onBackPressed() {
        router.exit()
    }

    private suspend fun loadFeedbackForm(liveData: MutableLiveData<List<Any>>) {
        // The request carries only the ids of the complaint types passed in. On success the group
        // is parsed into items that share feedbackEmailMessage.
        globalDataRepository.getFeedbackForm(
            complaints = complaints.map { complaintType -> complaintType.id }
        ).ifSuccess {
            val feedbackItems = FeedbackParser(
                emailMessage = feedbackEmailMessage,
                feedbackGroup = it
            )

            // The first selectable item becomes the default choice, so send has a typeId without
            // any tap.
            feedbackItems.filterIsInstance<FeedbackSelectableItem>().firstOrNull()?.let { feedbackItem ->
                setCurrentSelectedItem(feedbackItem)
            }

            // When the user has an email, it overwrites the email of the first
            // FeedbackEmailMessage among the parsed items.
            get<AuthUserDataRepository>().user?.email?.let { emailOfUser ->
                feedbackItems.filterIsInstance<FeedbackEmailMessage>().firstOrNull()?.run {
                    this.email = emailOfUser
                }
            }

            liveData.postValue(feedbackItems)
        }.ifError {
            // If both message and localizedMessage are null, nothing is shown.
            messageSender.send(it.message ?: it.localizedMessage ?: return@ifError)
        }
    }
}
