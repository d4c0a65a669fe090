/*
 * Registers one shared MessageBroker in Koin that can be resolved both as MessageBroker and as
 * MessageSender.
 */
package com.lanrivel.izi.di

import com.lanrivel.core_components.messages.MessageBroker
import com.lanrivel.core_components.messages.MessageSender
import org.koin.dsl.bind
import org.koin.dsl.module

val messageModule = module {

    single {
        MessageBroker()
    } bind(MessageSender::class)
}
