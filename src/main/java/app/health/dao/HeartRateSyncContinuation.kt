package app.health.dao
