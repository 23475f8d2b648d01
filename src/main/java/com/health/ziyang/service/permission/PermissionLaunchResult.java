/*
 * Callback that receives each requested permission mapped to whether it was granted.
 */
package com.health.ziyang.service.permission;

import java.util.Map;

// 申请多个权限请求回调接口
public interface PermissionLaunchResult {
    void launchFinished(Map<String, Boolean> result);
}
