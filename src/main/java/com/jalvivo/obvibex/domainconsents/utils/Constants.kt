package com.jalvivo.obvibex.domainconsents.utils
