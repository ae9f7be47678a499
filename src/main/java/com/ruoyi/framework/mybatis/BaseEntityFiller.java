/*
 * Supplies the MyBatis starter with entities to fill from; each call builds a new BaseEntity
 * stamped with the current time.
 */
package com.ruoyi.framework.mybatis;

import com.ruoyi.common.core.domain.BaseEntity;

import java.util.Date;

import org.springframework.stereotype.Component;

import run.soeasy.starter.mybatis.entity.MybatisEntity;
import run.soeasy.starter.mybatis.entity.UpdateMybatisEntityFiller;

@Component
public class BaseEntityFiller implements UpdateMybatisEntityFiller {
    @Override
    public MybatisEntity getUpdateFillEntity() {
        BaseEntity baseEntity = new BaseEntity();
        baseEntity.setUpdateTime(new Date());
        return baseEntity;
    }

    @Override
    public MybatisEntity getInsertFillEntity() {
        BaseEntity baseEntity = new BaseEntity();
        baseEntity.setUpdateTime(new Date());
        // Copying the update time gives both insert timestamps the same instant; two separate new
        // Date calls could differ.
        baseEntity.setCreateTime(baseEntity.getUpdateTime());
        return baseEntity;
    }
}
