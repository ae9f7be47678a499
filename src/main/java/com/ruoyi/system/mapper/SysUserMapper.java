/*
 * Annotated SQL for reading, creating, updating and removing sys_user rows and for adding role
 * links. insertUser must run before insertUserRole, because the generated userId it sets is the
 * key of the link.
 */
package com.ruoyi.system.mapper;

import com.ruoyi.common.core.domain.entity.SysUser;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Options;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

/**
 * 用户表 sys_user，及其角色 sys_user_role（随用户删除）
 */
public interface SysUserMapper {
    /**
     * If one user's name equals another user's phone, limit 1 returns one of the two rows, and
     * which one is not specified.
     */
    @Select("select * from sys_user where user_name = #{userName} or phonenumber = #{userName} limit 1")
    SysUser selectUserByUserNameOrPhone(String userName);

    @Delete("delete from sys_user where user_id = #{userId}")
    int deleteUserPhysicalById(Long userId);

    /**
     * Rows with status '1' are not counted, so a disabled account's phone can be registered again.
     */
    @Select("select count(1) from sys_user where phonenumber = #{phonenumber} and status <> '1'")
    int checkPhoneUnique(String phonenumber);

    @Insert("insert into sys_user(user_name, nick_name, user_type, phonenumber, password, is_bind, sex, province_name,"
            + " custom_school_name, custom_class_name, exam_type, gaokao_year, score_lock, score, group_id)"
            + " values (#{userName}, #{nickName}, #{userType}, #{phonenumber}, #{password}, #{isBind}, #{sex},"
            + " #{provinceName}, #{customSchoolName}, #{customClassName}, #{examType}, #{gaokaoYear}, #{scoreLock}, #{score}, #{groupId})")
    @Options(useGeneratedKeys = true, keyProperty = "userId")
    int insertUser(SysUser user);

    @Insert("insert into sys_user_role(user_id, role_id) values (#{userId}, #{roleId})")
    int insertUserRole(Long userId, Long roleId);

    /**
     * Overwrites all three columns, null values included.
     */
    @Update("update sys_user set status = #{status}, current_role_id = #{currentRoleId}, update_time = #{updateTime} where user_id = #{userId}")
    int updateUserStatus(SysUser user);

    /**
     * Records the address and time of the last login.
     */
    @Update("update sys_user set login_ip = #{loginIp}, login_date = #{loginDate} where user_id = #{userId}")
    int updateUserProfile(SysUser user);
}
