/*
 * Marker interface with no members.
 */
package com.lanrivel.izi.global.push

interface PushHelper
