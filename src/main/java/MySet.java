/*
 * Groups people into sets of connected members, each set stored as an id-to-person map whose
 * members all carry the same leader id. A new person joins the first set holding someone linked to
 * them, or else starts a set they lead. addRealHandle merges the sets of a newly related pair, and
 * subRealHandle may split one set into two, led by each person of the pair. Sets are found by the
 * leader id stored on each person, so it must stay equal across a set.
 */
import java.util.ArrayList;
import java.util.HashMap;

public class MySet {

    private ArrayList<HashMap<Integer,MyPerson>> sets;  //相关人的集合
    /**
     * Incremented when addToSets opens a set and reset to the set total by addRealHandle;
     * addToSets1 and subRealHandle leave it unchanged.
     */
    private int count=0;
    public MySet(){
        sets = new ArrayList<HashMap<Integer,MyPerson>>();
    }
    /**
     * All members share the leader id, so any one member's value serves; an empty set gives -1.
     */
    private int getSetLeader(int index){
        int leaderId=-1;
        for(MyPerson p:sets.get(index).values()){
            leaderId = p.getLeaderId();
            break;
        }
        return leaderId;
    }
    public void addToSets(int idIn, MyPerson personIn){
        boolean haveLink = false;
        // Only the first set with a linked member is joined: if person 2 is linked to person 1 in
        // the set led by 1, person 2 gets leader 1.
        for(int i=0;i<sets.size();i++) {
            for(int j: sets.get(i).keySet()){
                if(sets.get(i).get(j).isLinked(personIn)){
                    haveLink = true;
                    break;
                }
            }
            if(haveLink){
                personIn.setLeaderId(getSetLeader(i));
                sets.get(i).put(idIn,personIn);
                break;
            }
        }
        if(!haveLink){
            HashMap<Integer,MyPerson> set = new HashMap<Integer,MyPerson>();
            set.put(idIn,personIn);
            sets.add(set);
            count++;
            personIn.setLeaderId(idIn);
        }
    }

    public void addRealHandle(MyPerson person1,MyPerson person2){
        ArrayList<HashMap<Integer, MyPerson>> setsNew = new ArrayList<HashMap<Integer,MyPerson>>();
        HashMap<Integer,MyPerson> set = new HashMap<Integer,MyPerson>();
        for(int i=0;i<sets.size();i++){
            // Every set whose leader matches either person's leader is poured into one map; when
            // both share a leader, that single set is just moved to the end of the list.
            if(getSetLeader(i)==person1.getLeaderId() || getSetLeader(i)==person2.getLeaderId()){
                set.putAll(sets.get(i));
            }else setsNew.add(sets.get(i));
        }
        for(MyPerson person:set.values()){
            // Every merged member takes person1's leader id, which keeps the shared-leader rule.
            person.setLeaderId(person1.getLeaderId());
        }
        setsNew.add(set);
        sets=setsNew;
        count=sets.size();
    }
    public void subRealHandle(MyPerson person1,MyPerson person2){
        ArrayList<HashMap<Integer, MyPerson>> setsNew = new ArrayList<HashMap<Integer,MyPerson>>();
        HashMap<Integer,MyPerson> setTemp = new HashMap<Integer,MyPerson>();
        for(int i=0;i<sets.size();i++){
            if(getSetLeader(i)==person1.getLeaderId()){
                setTemp.putAll(sets.get(i));
            }else setsNew.add(sets.get(i));
        }
        // A throwaway network over only person1's set decides, through isCircle2, whether to
        // split; when it returns true, sets stays as it was.
        MyNetwork myNetwork = new MyNetwork();
        myNetwork.setPersons(setTemp);
        if(!myNetwork.isCircle2(person1.getId(),person2.getId())){
            sets=setsNew;
            for(MyPerson person:setTemp.values()){
                // Leaders are cleared to -1 so the loop below can tell assigned members from
                // unassigned ones.
                person.setLeaderId(-1);
            }
            HashMap<Integer,MyPerson> set1 = new HashMap<Integer,MyPerson>();
            set1.put(person1.getId(),person1);
            person1.setLeaderId(person1.getId());
            set1.putAll(person1.getAcquaintance());
            HashMap<Integer,MyPerson> set2 = new HashMap<Integer,MyPerson>();
            HashMap<Integer,MyPerson> set3 = new HashMap<Integer,MyPerson>();
            set2.put(person2.getId(),person2);
            person2.setLeaderId(person2.getId());
            set2.putAll(person2.getAcquaintance());
            // Each pass moves members led by person1 or person2 to that side, adds their
            // acquaintances and hands them the leader; the rest go to set3 and are retried until
            // none remain.
            while(!setTemp.isEmpty()) {
                for (int key : setTemp.keySet()) {
                    if (setTemp.get(key).getLeaderId() == person1.getId()) {
                        set1.putAll(setTemp.get(key).getAcquaintance());
                        setTemp.get(key).setAqcLeaderId(person1.getId());
                    } else if (setTemp.get(key).getLeaderId() == person2.getId()) {
                        set2.putAll(setTemp.get(key).getAcquaintance());
                        setTemp.get(key).setAqcLeaderId(person2.getId());
                    } else set3.put(key,setTemp.get(key));
                }
                setTemp = new HashMap<Integer, MyPerson>();
                setTemp.putAll(set3);
                set3 = new HashMap<Integer, MyPerson>();
            }
            sets.add(set1);
            sets.add(set2);
        }

    }
    /**
     * Places a person like addToSets, but tests links through network.isCircle1 against each id in
     * a set, and does not increment count.
     */
    public void addToSets1(int idIn,MyPerson personIn,MyNetwork network){
        boolean haveLink = false;
        for(int i=0;i<sets.size();i++){
            for(int id: sets.get(i).keySet()){
                if(network.isCircle1(id, idIn)){
                    haveLink = true;
                    break;
                }
            }
            if(haveLink){
                personIn.setLeaderId(getSetLeader(i));
                sets.get(i).put(idIn,personIn);
                break;
            }
        }
        if(!haveLink){
            HashMap<Integer,MyPerson> set = new HashMap<Integer,MyPerson>();
            set.put(idIn,personIn);
            sets.add(set);
            personIn.setLeaderId(idIn);
        }
    }
    /**
     * Counts the sets in the list rather than reading count.
     */
    public int getSize(){
        return sets.size();
    }
}
