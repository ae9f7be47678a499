/*
 * A map that serializes as a JSON response; success() returns a fresh map holding code 200 and the
 * success message.
 */
package com.ruoyi.common.core.domain;

import java.util.HashMap;

/**
 * 操作消息提醒
 */
public class AjaxResult extends HashMap<String, Object> {
    public static AjaxResult success() {
        AjaxResult result = new AjaxResult();
        result.put("code", 200);
        result.put("msg", "操作成功");
        return result;
    }
}
