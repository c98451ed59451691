package com.bratelio.sticker.ads.cmp

import com.squareup.moshi.JsonClass

/**
 * CMP 配置
 */
@JsonClass(generateAdapter = true)
data class CMPConfig(
    val enable_time: Long = 1705382400 * 1000L,  //启用开关的时间点
    val update_timeout: Long = 8000L,
    val retry_mode: Int = RETRY_MODE_ONCE
) {
    /**
     * retry_mode values stored in config; unknown ints fall outside these three modes.
     */
    companion object {
        const val RETRY_MODE_ONCE = 0      //只在当次运行获取一次授权，无论是否成功
        const val RETRY_MODE_COOL_START = 1  // 冷启动的时候有新数据就重新获取用户授权
        const val RETRY_MODE_HOT_START = 2   // 热启动的时候有新数据就重新获取用户授权
    }
}
