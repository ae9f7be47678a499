/*
 * SQL for zuser_token that uses MyBatis script foreach to build in lists.
 */
package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.ZuserToken;

import java.util.List;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Options;
import org.apache.ibatis.annotations.Select;

/**
 * 用户 token 表 zuser_token
 */
public interface ZuserTokenMapper {
    /**
     * The generated key is written back to id.
     */
    @Insert("insert into zuser_token(user_name, user_id, token, update_time) values (#{userName}, #{userId}, #{token}, #{updateTime})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insertZuserToken(ZuserToken zuserToken);

    /**
     * userIds needs at least one id for the in list to be well-formed.
     */
    @Select("<script>select * from zuser_token where user_id in"
            + " <foreach collection='userIds' item='userId' open='(' separator=',' close=')'>#{userId}</foreach></script>")
    List<ZuserToken> selectTopZuserTokenList(ZuserToken zuserToken);

    /**
     * A lone array parameter is bound under the name array; ids likewise needs at least one
     * element.
     */
    @Delete("<script>delete from zuser_token where id in"
            + " <foreach collection='array' item='id' open='(' separator=',' close=')'>#{id}</foreach></script>")
    int deleteZuserTokenByIds(Long[] ids);
}
