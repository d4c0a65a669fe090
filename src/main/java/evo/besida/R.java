package evo.besida;

public final class R {

    private R() {
    }
}
