/* Stand-in for the native game library "game" (cocos2d-x and the game's scenes): empty, so that loadLibrary binds. */
