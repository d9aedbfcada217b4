package de.obnevio.explorersfieldcamp;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;
import static de.obnevio.explorersfieldcamp.ExplorersFieldCamp.*;
import static net.minecraft.server.level.ServerPlayerGameMode.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

class CampfireTest {
  ServerLevel w; ServerPlayer p; BlockPos F=new BlockPos(0,64,0);
  CampfireTest() throws Exception {w=Camp.world(); p=Camp.player(w,s(FIRE_ITEM)); Camp.use(p,F.below());}
  ItemStack s(Item i){return new ItemStack(i,3);}
  void k(int n){while(n-->0) w.tick();}
  int u(Item... a){int n=0; for(var i:a) if(u(s(i),5,5)) n++; return n;}
  boolean u(ItemStack s,int x,int z){p.getInventory().setItem(0,s); return useItemOn(p,net.minecraft.world.InteractionHand.MAIN_HAND,new BlockHitResult(new Vec3(x/10.,65,z/10.),Direction.UP,F,false)).consumesAction();}
  Item t(int x,int z){u(ItemStack.EMPTY,x,z); return p.getInventory().getItem(0).getItem();}
  List<?> d(){destroyBlock(p,F); return w.drops.stream().map(ItemStack::getItem).toList();}
  List<?> r(){
    var e=w.getBlockEntity(F); var l=new net.minecraft.client.multiplayer.ClientLevel(w.dimension()); l.setBlock(F,w.getBlockState(F),3); var c=l.getBlockEntity(F);
    c.loadWithComponents(new net.minecraft.world.level.storage.ValueInput(e.getUpdatePacket().tag())); assertEquals(""+e.saveWithoutMetadata(null),""+c.saveWithoutMetadata(null));
    return net.minecraft.client.renderer.blockentity.BlockEntityRenderers.render(c).items.stream().flatMap(i->List.of(i.stack().getItem(),Math.round(i.pose().m30()*10)*10+Math.round(i.pose().m32()*10)).stream()).toList();
  }
  @Test void j8Campfire(){
    var b=s(BEEF); u(b,5,5); assertEquals(3,u(STICK,CAMP_KETTLE,COD,POTATO,SALMON,KELP)); k(199);
    assertEquals(List.of(2,SALMON),List.of(b.getCount(),t(9,5))); k(1);
    assertEquals(List.of(COOKED_BEEF,53,COOKED_COD,35,BAKED_POTATO,57),r());
    assertEquals(List.of(BAKED_POTATO,COOKED_COD,0,List.of(COOKED_BEEF)),List.of(t(5,9),t(1,5),u(COOKED_COD),d()));
  }
  @Test void j9Stew(){
    assertEquals(List.of(4,true),List.of(u(CAMP_KETTLE,CARROT,POTATO,BEEF,CARROT,COD,CAMP_KETTLE),w.getBlockState(F).getValue(SkewerCampfireBlock.POT_FILLED)));
    k(300); assertEquals(BEEF,t(5,5)); u(BEEF); k(399); assertEquals(List.of(),r()); assertEquals(0,u(BOWL)); k(1); assertNull(t(5,5));
    assertEquals(List.of(1,1,CAMP_KETTLE,2,List.of(CARROT,CAMP_KETTLE)),List.of(u(BOWL),p.getInventory().countItem(EXPEDITION_STEW),t(5,5),u(CAMP_KETTLE,CARROT),d()));
  }
  @Test void j11Foods(){
    var o="";
    for(var i:List.of(EXPEDITION_STEW,DRIED_MEAT,DRIED_FISH)){var f=i.food(); o+=f.nutrition()+" "+f.saturation()/f.nutrition()/2+" ";}
    assertEquals("9 0.8 5 0.55 4 0.5 1true",o+EXPEDITION_STEW.getDefaultMaxStackSize()+(EXPEDITION_STEW.convertsTo()==BOWL));
  }
}
