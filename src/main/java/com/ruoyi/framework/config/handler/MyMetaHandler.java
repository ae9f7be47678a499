/*
 * Stamps the operator (nickname-username of the current login) and the current time onto entities,
 * which MyBatis-Plus fills before inserts and updates.
 */
package com.ruoyi.framework.config.handler;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;
import com.ruoyi.common.utils.SecurityUtils;

import java.util.Date;

import org.apache.ibatis.reflection.MetaObject;
import org.springframework.stereotype.Component;

/**
 * 描述：自动填充创建、更新的操作人（昵称-用户名）与时间
 */
@Component
public class MyMetaHandler implements MetaObjectHandler {
    @Override
    public void insertFill(MetaObject metaObject) {
        // Assumes a logged-in user; nickname "Tom" with username "admin" yields "Tom-admin".
        setFieldValByName("createBy",SecurityUtils.getLoginUser().getUser().getNickName()+"-"+ SecurityUtils.getUsername(), metaObject);
        setFieldValByName("createTime",new Date(), metaObject);
        // Inserts also set the update fields, so a new row starts with matching create and update
        // values.
        setFieldValByName("updateBy",SecurityUtils.getLoginUser().getUser().getNickName()+"-"+SecurityUtils.getUsername(), metaObject);
        setFieldValByName("updateTime",new Date(), metaObject);
    }

    @Override
    public void updateFill(MetaObject metaObject) {

        // Updates refresh only the update fields; creation values stay as inserted.
        setFieldValByName("updateBy",SecurityUtils.getLoginUser().getUser().getNickName()+"-"+SecurityUtils.getUsername(), metaObject);
        setFieldValByName("updateTime",new Date(), metaObject);
    }
}
