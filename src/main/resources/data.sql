insert into sys_role (role_id, role_name) values (2, '前台考生');
