package com.lanrivel.core_components.base
