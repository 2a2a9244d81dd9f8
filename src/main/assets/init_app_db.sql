CREATE TABLE IF NOT EXISTS last_location_info (
  id TEXT PRIMARY KEY NOT NULL,
  gpsjd TEXT,
  gpswd TEXT,
  baidujd TEXT,
  baiduwd TEXT,
  googlejd TEXT,
  googlewd TEXT,
  altitude TEXT,
  speed TEXT,
  updatetime TEXT,
  loctime TEXT,
  direction TEXT,
  signal TEXT
);
CREATE TABLE IF NOT EXISTS BAS_C_MAP_PLACEMARK (
  id TEXT PRIMARY KEY NOT NULL,
  name TEXT,
  status TEXT,
  start_time TEXT,
  end_time TEXT,
  start_addr TEXT,
  end_addr TEXT,
  long_time TEXT,
  public_flag TEXT,
  point_nums TEXT,
  distance_all TEXT,
  kilometres TEXT,
  avg_speed TEXT,
  max_speed TEXT,
  max_altitude TEXT,
  min_altitude TEXT,
  avg_altitude TEXT,
  total_climb TEXT,
  total_decline TEXT,
  track_num TEXT,
  mark_num TEXT,
  describe TEXT
);
CREATE TABLE IF NOT EXISTS BAS_C_MAP_COORDINATES (
  id TEXT PRIMARY KEY NOT NULL,
  placemark_id TEXT,
  sort TEXT,
  lnt TEXT,
  lat TEXT,
  lnt_gps TEXT,
  lat_gps TEXT,
  lng_baidu TEXT,
  lat_baidu TEXT,
  altitude TEXT,
  speed TEXT,
  time TEXT,
  loctime TEXT,
  distance_start TEXT
);
CREATE TABLE IF NOT EXISTS BAS_C_MAP_MARKPOINT (
  id TEXT PRIMARY KEY NOT NULL,
  placemark_id TEXT
);
CREATE TABLE IF NOT EXISTS ydxj_dwjl_record (
  id TEXT PRIMARY KEY NOT NULL
);
