/*
 * Formats a messages bundle entry in the default locale with args; single quotes in a pattern
 * escape text.
 */
package com.ruoyi.common.utils;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * 取 messages.properties 中的消息
 */
public class MessageUtils {
    public static String message(String code, Object... args) {
        return MessageFormat.format(ResourceBundle.getBundle("messages").getString(code), args);
    }
}
