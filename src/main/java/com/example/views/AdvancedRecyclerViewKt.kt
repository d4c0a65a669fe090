package com.example.views
