package landatix.redux
