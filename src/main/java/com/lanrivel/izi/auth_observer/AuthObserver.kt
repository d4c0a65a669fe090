package com.lanrivel.izi.auth_observer

/**
 * The app-wide observer of sign-in and sign-out; resolving it from Koin creates it, and from then on
 * it runs the session's side effects (AuthStateObserver).
 */
interface AuthObserver
