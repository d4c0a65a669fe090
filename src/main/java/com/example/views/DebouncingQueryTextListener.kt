/*
 * afterTextChanged restarts a single delayed job on the main thread for each change. Only a job
 * that waits out the full debouncePeriod calls onDebouncingQueryTextChange.
 */
package com.example.views

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hands on the text of a search field once typing has paused for debouncePeriod milliseconds, so
 * a search runs once per pause rather than once per key.
 */
class DebouncingQueryTextListener(private val onDebouncingQueryTextChange: (String?) -> Unit) : TextWatcher {
    var debouncePeriod: Long = 500L

    private val scope = MainScope()
    private var job: Job? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The text is copied now, because the Editable keeps changing while the job waits.
        val text = s?.toString()
        // With 500 ms, typing a and then ab 200 ms apart delivers only ab, 500 ms after the second
        // key.
        job?.cancel()
        job = scope.launch {
            delay(debouncePeriod)
            onDebouncingQueryTextChange(text)
        }
    }
}
