package com.velsafen.jingling;

public final class R {

}
