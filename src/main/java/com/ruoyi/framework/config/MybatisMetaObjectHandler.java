/*
 * Fills audit fields through MyBatis-Plus when entities are inserted or updated. Timestamps are
 * set first, then the current Shiro user's login name, which is skipped when empty.
 */
package com.ruoyi.framework.config;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;
import com.ruoyi.common.utils.ShiroUtils;
import com.ruoyi.common.utils.StringUtils;

import java.util.Date;

import org.apache.ibatis.reflection.MetaObject;
import org.springframework.stereotype.Component;

//createBy/createDate/updateBy/updateDate自动填充
@Component
public class MybatisMetaObjectHandler implements MetaObjectHandler {

    @Override
    public void insertFill(MetaObject metaObject) {
        this.strictInsertFill(metaObject, "createDate", Date::new, Date.class);
        this.strictInsertFill(metaObject, "updateDate", Date::new, Date.class);
        // Runs after the date fills, so timestamps are still written when the empty check below
        // returns early.
        String loginName = ShiroUtils.getSysUser().getLoginName();
        if (StringUtils.isEmpty(loginName)) {
            return;
        }
        this.strictInsertFill(metaObject, "createBy", String.class, loginName);
        this.strictInsertFill(metaObject, "updateBy", String.class, loginName);
    }

    @Override
    public void updateFill(MetaObject metaObject) {
        this.strictUpdateFill(metaObject, "updateDate", Date::new, Date.class);
        // Same order as in insertFill: updateDate is filled even when updateBy is left untouched.
        String loginName = ShiroUtils.getSysUser().getLoginName();
        if (StringUtils.isEmpty(loginName)) {
            return;
        }
        this.strictUpdateFill(metaObject, "updateBy", String.class, loginName);
    }
}
