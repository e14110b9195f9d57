package app.band
