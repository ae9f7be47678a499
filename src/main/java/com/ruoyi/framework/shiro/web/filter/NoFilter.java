package com.ruoyi.framework.shiro.web.filter;

import org.apache.shiro.web.filter.authc.LogoutFilter;

/**
 * 直接沿用 LogoutFilter 的行为，不添加额外逻辑
 */
public class NoFilter extends LogoutFilter {
}
