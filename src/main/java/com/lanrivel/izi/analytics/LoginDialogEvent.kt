/*
 * Lists the five outcomes a LoginRegistration event can carry.
 */
package com.lanrivel.izi.analytics

enum class LoginDialogEvent {
  CLOSED, FB, GOOGLE, LOGIN, REGISTRATION;
}
