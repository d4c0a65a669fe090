/*
 * Turns a String path into a File by resolving ContextProxy from the scope at each call, not once.
 */
package com.lanrivel.izi.di

import com.lanrivel.contextproxyapi.ContextProxy
import org.koin.core.scope.Scope
import java.io.File

class ContextFileLookup(private val scope: Scope) : (String) -> File {
    override fun invoke(path: String): File = scope.get<ContextProxy>().getFile(path)
}
