package com.qihoo.videocloud.resolution;
