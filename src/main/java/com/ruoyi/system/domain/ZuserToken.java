/*
 * Row of zuser_token; userIds supplies the in list for ZuserTokenMapper's select.
 */
package com.ruoyi.system.domain;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 用户 token 记录 zuser_token；userIds 只作查询条件
 */
@Data
public class ZuserToken {
    private Long id;
    private String userName;
    private Long userId;
    private String token;
    private Date updateTime;

    private List<Long> userIds;
}
