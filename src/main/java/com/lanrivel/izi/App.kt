/*
 * Application subclass that sets up process-wide state in onCreate, before any activity runs. It
 * publishes itself as instance, copies the build-time host and client id into global holders,
 * starts Koin with the listed modules and then initialises Firebase. The Cicerone pair is created
 * together with the object, so router and navigatorHolder return the same instances for the whole
 * process.
 */
package com.lanrivel.izi

import android.app.Application
import com.example.core_navigation.cicerone.IziRouter
import com.example.auth.helper.Google
import com.lanrivel.core_components.Config
import com.lanrivel.firebase.Firebase
import com.lanrivel.izi.di.analyticsModule
import com.lanrivel.izi.di.apiModule
import com.lanrivel.izi.di.appModule
import com.lanrivel.izi.di.cuProviderModule
import com.lanrivel.izi.di.databaseModule
import com.lanrivel.izi.di.logicModule
import com.lanrivel.izi.di.messageModule
import com.lanrivel.izi.di.navigationModule
import com.lanrivel.izi.di.screenStartModule
import com.lanrivel.izi.di.utilsModule
import com.lanrivel.izi.di.viewModelsModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder

/**
 * The application: starts Koin with the app's modules and holds the Cicerone router that
 * MainActivity's navigator and the navigation module use.
 */
class App : Application() {

    /**
     * A single router per App object, created at construction.
     */
    private val cicerone: Cicerone<IziRouter> = Cicerone.create(IziRouter())

    val router: IziRouter
        get() = cicerone.router

    val navigatorHolder: NavigatorHolder
        get() = cicerone.navigatorHolder

    override fun onCreate() {
        super.onCreate()
        // Set before Koin starts, so anything resolved afterwards can read instance; reading it
        // before onCreate throws UninitializedPropertyAccessException.
        instance = this
        Config.BASE_HOST = BuildConfig.HOST_BASE
        Google.clientId = BuildConfig.GOOGLE_CLIENT_ID
        startKoin {
            androidContext(this@App)
            modules(
                listOf(
                    appModule, navigationModule, apiModule, utilsModule, viewModelsModule, logicModule,
                    databaseModule, messageModule, analyticsModule, cuProviderModule, screenStartModule
                )
            )
        }
        Firebase.init(this, BuildConfig.VERSION_CODE)
    }

    companion object {
        lateinit var instance: App
            private set

        /**
         * Java callers see this as App.instanceOf().
         */
        @JvmStatic
        @JvmName("instanceOf")
        fun getInstance(): App = instance
    }
}
