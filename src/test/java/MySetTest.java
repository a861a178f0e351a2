/*
 * Unit tests for how MySet tracks blocks of linked people through leader ids and a block count,
 * plus a test of MyNetwork's reachability check. JUnit builds a new instance per test, so each
 * test starts with an empty set and three unlinked people. The link helper edits both acquaintance
 * maps and runs before the MySet call that should see the change. Assertions compare leader ids
 * with each other when the test does not fix which person leads.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import java.util.HashMap;
import org.junit.Test;

public class MySetTest {

    private HashMap<Integer,MyPerson> p = new HashMap<Integer,MyPerson>();
    private MySet set = new MySet();
    public MySetTest(){
        for(int id=1;id<=3;id++){
            p.put(id,new MyPerson(id));
        }
    }
    private void addAll(){
        for(int id=1;id<=3;id++){
            set.addToSets(id,p.get(id));
        }
    }
    private void link(int a, int b, boolean linked){
        if(linked){
            p.get(a).getAcquaintance().put(b,p.get(b));
            p.get(b).getAcquaintance().put(a,p.get(a));
        }else{
            p.get(a).getAcquaintance().remove(b);
            p.get(b).getAcquaintance().remove(a);
        }
    }
    private int leader(int id){
        return p.get(id).getLeaderId();
    }

    /**
     * Person 1 is linked to 2 before it joins, so it is expected to take leader 2 without adding a
     * block: the count is 2 both before and after.
     */
    @Test
    public void addToSetsStartsABlockOrJoinsTheLinkedOneWithItsLeader(){
        set.addToSets(2,p.get(2));
        set.addToSets(3,p.get(3));
        assertEquals(2,set.getSize());
        link(1,2,true);
        set.addToSets(1,p.get(1));
        assertEquals(2,set.getSize());
        assertEquals(2,leader(1));
    }

    @Test
    public void addRealHandleJoinsTwoBlocks(){
        addAll();
        link(1,2,true);
        set.addRealHandle(p.get(1),p.get(2));
        assertEquals(2,set.getSize());
        assertEquals(leader(1),leader(2));
        assertNotEquals(leader(1),leader(3));
    }

    /**
     * Chain 1-3-2 is cut at 1-3. With no other path, person 1 stands alone, giving 2 blocks.
     */
    @Test
    public void subRealHandleSplitsABlockWithNoOtherChain(){
        addAll();
        link(1,3,true);
        set.addRealHandle(p.get(1),p.get(3));
        link(3,2,true);
        set.addRealHandle(p.get(3),p.get(2));
        link(1,3,false);
        set.subRealHandle(p.get(1),p.get(3));
        assertEquals(2,set.getSize());
        assertEquals(leader(2),leader(3));
        assertNotEquals(leader(1),leader(3));
    }

    /**
     * In triangle 1-2-3, removing 1-2 still leaves the path 1-3-2, so one block remains.
     */
    @Test
    public void subRealHandleKeepsABlockJoinedByAnotherChain(){
        addAll();
        link(1,2,true);
        set.addRealHandle(p.get(1),p.get(2));
        link(2,3,true);
        set.addRealHandle(p.get(2),p.get(3));
        link(3,1,true);
        set.addRealHandle(p.get(3),p.get(1));
        link(1,2,false);
        set.subRealHandle(p.get(1),p.get(2));
        assertEquals(1,set.getSize());
        assertEquals(leader(1),leader(2));
    }

    @Test
    public void addToSets1JoinsTheBlockTheNetworkJoinsItTo(){
        MyNetwork network = new MyNetwork();
        network.setPersons(p);
        link(1,2,true);
        set.addToSets1(2,p.get(2),network);
        set.addToSets1(1,p.get(1),network);
        set.addToSets1(3,p.get(3),network);
        assertEquals(2,set.getSize());
        assertEquals(2,leader(1));
        assertEquals(3,leader(3));
    }

    /**
     * Person 3 is dropped from the network's map, so the only chain 1-3-2 no longer counts.
     * Because 3 itself is absent, 1 to 3 is false too.
     */
    @Test
    public void isCircleIsFalseWithNoChainAmongTheNetworksPeople(){
        link(1,3,true);
        link(3,2,true);
        p.remove(3);
        MyNetwork network = new MyNetwork();
        network.setPersons(p);
        assertFalse(network.isCircle1(1,2));
        assertFalse(network.isCircle2(1,2));
        assertFalse(network.isCircle1(1,3));
    }
}
