package com.calrivik.health.ui
