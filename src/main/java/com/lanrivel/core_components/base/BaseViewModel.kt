/*
 * Base view model whose coroutines run on the default dispatcher under a supervisor job, with its
 * collaborators injected through Koin. Creating it launches the last-visit update. Clearing it
 * cancels the child coroutines, then runs and drops the callbacks that observe registered, which
 * detaches the forever-observers. Errors and text reach the user through the message sender, and
 * lists of them are spaced by a fixed delay.
 */
package com.lanrivel.core_components.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.lanrivel.contextproxyapi.ContextProxy
import com.example.core_components.R
import com.lanrivel.core_components.interfaces.BaseUpdateLastVisitUseCase
import com.lanrivel.core_components.messages.MessageSender
import com.lanrivel.core_components.utils.VibratorManager
import com.lanrivel.izi.analytics.AnalyticsEventReceiver
import com.example.result.Result
import com.example.result.ifError

import evo.company.errors.api.ApiException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.core.KoinComponent
import org.koin.core.inject

open class BaseViewModel : ViewModel(), CoroutineScope, KoinComponent {

    val context: ContextProxy by inject()

    /**
     * Under a SupervisorJob, one failing child does not cancel its siblings or the scope.
     */
    private val job: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext = Dispatchers.Default + job

    val messageSender: MessageSender by inject()
    /**
     * Renaming the getter avoids a JVM signature clash with the explicit
     * getAnalyticsEventReceiver() below.
     */
    @get:JvmName("analyticsEventReceiverValue")
    val analyticsEventReceiver: AnalyticsEventReceiver by inject()
    @get:JvmName("dataProviderValue")
    val dataProvider: ViewModelDataProvider by inject()

    fun getAnalyticsEventReceiver(): AnalyticsEventReceiver = analyticsEventReceiver

    fun getDataProvider(): ViewModelDataProvider = dataProvider

    private val updateLastVisitAction: BaseUpdateLastVisitUseCase by inject()

    private val onClearCallbacks = mutableListOf<() -> Unit>()

    init {
        launch { updateLastVisitAction() }
    }

    override fun onCleared() {
        launch {
        }
        // Only the children are cancelled; the job itself stays active.
        coroutineContext.cancelChildren()
        // Callbacks run in registration order, and the list is emptied so they cannot run a second
        // time.
        onClearCallbacks.forEach { it.invoke() }
        onClearCallbacks.clear()
    }

    open fun sendError(e: Throwable) = messageSender.send(e.getErrorMessage())

    fun Throwable.getErrorMessage(): String = if (this is ApiException) {
        // An ApiException prefers globalError, then message, then reason. Other throwables fall
        // back to localizedMessage, then an empty string.
        globalError ?: message ?: reason
    } else {
        message ?: localizedMessage ?: ""
    }

    protected open fun sendErrors(e: List<Throwable>) {
        launch {
            e.forEach {
                sendError(it)
                // The first error is sent at once and each later one 2750 ms after the one before,
                // so three errors are sent at 0, 2750 and 5500 ms.
                delay(2750L)
            }
        }
    }

    protected fun <T> LiveData<T>.observe(block: (T) -> Unit) {
        val observer = Observer<T> { block(it) }
        // observeForever is not bound to a lifecycle, so the removal registered next is what
        // detaches the observer in onCleared.
        observeForever(observer)
        onClearCallbacks.add {
            removeObserver(observer)
        }
    }

    // The form the view models call, as BaseFragment has it.
    @JvmName("observeLiveData")
    protected fun <T> observe(liveData: LiveData<T>, block: (T) -> Unit) = liveData.observe(block)

    /**
     * apply returns the same Result for chaining, and only an error sends anything.
     */
    fun <T> Result<T>.handleErrors() = apply { ifError { sendError(it) } }

    @JvmName("handleErrorsOf")
    fun <T> handleErrors(result: Result<T>) = result.handleErrors()

    fun onUI(block: suspend CoroutineScope.() -> Unit) {
        // Main replaces Default for this launch, and the job stays the parent, so onCleared still
        // cancels it.
        launch(Dispatchers.Main, block = block)
    }

    open fun sendMessage(message: String) = messageSender.send(message)

    fun sendMessage(resId: Int) = messageSender.send(context.getString(resId))

    open fun sendMessages(e: List<String>) {
        launch {
            e.forEach {
                sendMessage(it)
                delay(2750L)
            }
        }
    }


    // Posts initValue while block runs, then its inverse.
    protected fun MutableLiveData<Boolean>.with(
        initValue: Boolean = true,
        scope: CoroutineScope = this@BaseViewModel, block: suspend () -> Unit
    ) {
        // If block throws, the error is sent and the inverse value is still posted.
        scope.launch {
            postValue(initValue)
            try {
                block()
            } catch (e: CancellationException) {
                // Cancellation is rethrown instead of being reported, and finally still posts the
                // inverse value.
                throw e
            } catch (e: Exception) {
                sendError(e)
            } finally {
                postValue(!initValue)
            }
        }
    }


    protected fun copyText(text: String, userText: Int = R.string.text_copied) {
        context.copyTextToClipboard(text)
        // VibratorManager is looked up in the Koin root scope on each call.
        val vibratorManager = getKoin().rootScope.get<VibratorManager>()
        vibratorManager.clickVibration()
        messageSender.sendToast(context.getString(userText))
    }

}
