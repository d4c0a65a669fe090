package com.tellevik.orders.global.models

//stubs for recycler
class OrderBonusInfo
