// Stand-in for an ad SDK manager (com.byazt.no.hk): holds no ad.
package com.byazt.no;

public class hk {
    public boolean released;
}
