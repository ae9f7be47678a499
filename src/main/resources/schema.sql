create table sys_user (
  user_id bigint auto_increment primary key,
  login_name varchar,
  user_name varchar,
  nick_name varchar,
  user_type varchar,
  phonenumber varchar,
  password varchar,
  status char(1) default '0',
  is_bind char(1),
  sex char(1),
  province_name varchar,
  custom_school_name varchar,
  custom_class_name varchar,
  exam_type varchar,
  gaokao_year int,
  score_lock char(1),
  score int,
  group_id int,
  current_role_id bigint,
  school_id bigint,
  grade_id bigint,
  class_id bigint,
  card_id bigint,
  login_ip varchar,
  login_date timestamp,
  update_time timestamp
);
create table sys_role (role_id bigint primary key, role_name varchar);
create table sys_user_role (
  user_id bigint references sys_user (user_id) on delete cascade,
  role_id bigint references sys_role (role_id)
);
create table zuser_token (
  id bigint auto_increment primary key,
  user_name varchar,
  user_id bigint,
  token varchar,
  update_time timestamp
);
create table sys_config (config_key varchar primary key, config_value varchar);
create table mxjb_selected_group (id int primary key, course0 varchar, course1 varchar);
create table sys_locations (id bigint primary key, name varchar);
create table busi_schools (id bigint primary key, name varchar, pro bigint, city bigint, area bigint);
create table busi_grade (
  id bigint primary key,
  name varchar,
  year bigint,
  create_by varchar,
  create_time timestamp,
  update_by varchar,
  update_time timestamp
);
create table busi_classes (class_id bigint primary key, name varchar);
create table busi_cards (card_id bigint primary key, end_year int, out_date date);
create table busi_score_lock (province_name varchar primary key, is_valid char(1), start_date date, end_date date);
