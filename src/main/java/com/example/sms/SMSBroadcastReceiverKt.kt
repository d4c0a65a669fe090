package com.example.sms
