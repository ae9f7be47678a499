/*
 * Registers mapper scanning and builds the AuthenticationManager used for password login. A login
 * name is resolved to a SysUser and wrapped as LoginUser, and its stored BCrypt hash is then
 * checked against the submitted password.
 */
package com.ruoyi.framework.config;

import com.ruoyi.common.core.domain.model.LoginUser;
import com.ruoyi.system.service.ISysUserService;

import java.util.Optional;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.ProviderManager;
import org.springframework.security.authentication.dao.DaoAuthenticationProvider;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

/**
 * 程序注解配置：扫描 mapper，按 sys_user 的用户名或手机号及 BCrypt 密码验证登录
 */
@Configuration
@MapperScan("com.ruoyi.**.mapper")
public class ApplicationConfig {
    @Bean
    public AuthenticationManager authenticationManager(ISysUserService userService) {
        DaoAuthenticationProvider provider = new DaoAuthenticationProvider();
        provider.setPasswordEncoder(new BCryptPasswordEncoder());
        // The same string is tried as user_name or as phonenumber. A miss throws
        // UsernameNotFoundException, which DaoAuthenticationProvider reports as bad credentials by
        // default.
        provider.setUserDetailsService(username -> Optional.ofNullable(userService.selectUserByUserNameOrPhone(username))
                .map(LoginUser::new).orElseThrow(() -> new UsernameNotFoundException(username)));
        return new ProviderManager(provider);
    }
}
