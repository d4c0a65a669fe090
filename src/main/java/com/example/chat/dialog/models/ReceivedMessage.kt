/*
 * Marker type grouping all incoming messages under the Message interface.
 */
package com.example.chat.dialog.models

interface ReceivedMessage : Message
