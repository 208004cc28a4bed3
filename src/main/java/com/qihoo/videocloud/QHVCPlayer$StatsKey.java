package com.qihoo.videocloud;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 统计参数
 */
@Retention(RetentionPolicy.SOURCE)
@interface QHVCPlayer$StatsKey {
}
