package com.lanrivel.izi.global.push
