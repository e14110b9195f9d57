package app.factory2
