package ui.layout.lazy
