package app.bracelets.middleware
