/*
 * Stateless marker class with no fields, supertypes or behaviour.
 */
package com.example.chat.dialog.models

class MessageDelimiterNew
